/*
 * A plain holder that AccountService fills; any field whose column a query doesn't select keeps
 * its default, null or 0.
 */
package com.evlero.fitnessapplication.free.sqlite.model;

/**
 * An exercise, or an entry of a plan or a workout. A row with isSplitBoolean 1 is a segment header.
 */
public class SectorC {
	public int id;
	public String name;
	public String description;
	public String smallText;
	public int segmentId;
	public String segmentName;
	public int isSplitBoolean;
	public String portraitImagePath;
}
