/*
 * A workout's id and name, filled by AccountService from the workout table.
 */
package com.evlero.fitnessapplication.free.sqlite.model;

public class SectorB {
	public int id;
	public String name;
}
