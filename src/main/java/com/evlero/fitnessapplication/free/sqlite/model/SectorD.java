/*
 * An article's or article group's id and name, as AccountService reads them.
 */
package com.evlero.fitnessapplication.free.sqlite.model;

public class SectorD {
	public int id;
	public String name;
}
