/*
 * A plan's id and name, filled by AccountService from the plan table.
 */
package com.evlero.fitnessapplication.free.sqlite.model;

public class DepartmentA {
	public int id;
	public String name;
}
