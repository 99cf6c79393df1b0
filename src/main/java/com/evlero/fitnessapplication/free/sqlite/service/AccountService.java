/*
 * Answers each screen's data request with one SQL query against the database that ClientDataBase
 * builds. Every public method picks a query and its arguments and hands them to a private loader.
 * That loader supplies a RowReader, which maps one cursor row to a model object, and query runs it
 * over all rows. Each query opens and closes its own ClientDataBase, so no connection or cursor
 * outlives a call. Plans are split by a department letter that is passed as a bound argument.
 */
package com.evlero.fitnessapplication.free.sqlite.service;

import android.content.Context;
import android.database.Cursor;

import com.evlero.fitnessapplication.free.sqlite.manager.ClientDataBase;
import com.evlero.fitnessapplication.free.sqlite.model.DepartmentA;
import com.evlero.fitnessapplication.free.sqlite.model.SectorB;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;
import com.evlero.fitnessapplication.free.sqlite.model.SectorD;

import java.util.ArrayList;

/**
 * Reads the screens' rows and texts from the app's database. An id with no row gives an empty list
 * or a null text.
 */
public class AccountService {

	/**
	 * These are values of the department column that split plans into two groups. The A methods
	 * bind the first and the B methods the second.
	 */
	private static final String DEPARTMENT_A = "A";
	private static final String DEPARTMENT_B = "B";

	/**
	 * Both departments share this query. It binds the department letter, then the plan id, and
	 * returns entries in position order with their segment's id and name. loadSectorCs then picks
	 * those columns up by name.
	 */
	private static final String PLAN_ENTRIES = "SELECT e.id, e.name, e.description,"
			+ " p.small_text, p.segment_id, s.name AS segment_name, e.portrait"
			+ " FROM plan_entry p JOIN exercise e ON e.id = p.exercise_id"
			+ " JOIN segment s ON s.id = p.segment_id"
			+ " WHERE p.department = ? AND p.plan_id = ? ORDER BY p.position";
	private static final String PLAN_TEXT = "SELECT text FROM plan WHERE department = ? AND id = ?";

	private Context mContext;

	public AccountService(Context context) {
		this.mContext = context;
	}

	public ArrayList<DepartmentA> getDepartmentAsById() {
		return loadDepartments(DEPARTMENT_A);
	}

	public ArrayList<DepartmentA> getDepartmentBsById() {
		return loadDepartments(DEPARTMENT_B);
	}

	public ArrayList<SectorC> getCExercisesBelongToSubDepartmentAById(int id) {
		// rawQuery takes its arguments as strings, so each id is converted before binding.
		return loadSectorCs(PLAN_ENTRIES, DEPARTMENT_A, String.valueOf(id));
	}

	public ArrayList<SectorC> getCExercisesBelongToSubDepartmentBById(int id) {
		return loadSectorCs(PLAN_ENTRIES, DEPARTMENT_B, String.valueOf(id));
	}

	public String getSubDepartmentAText(int id) {
		return loadText(PLAN_TEXT, DEPARTMENT_A, String.valueOf(id));
	}

	public String getSubDepartmentBText(int id) {
		return loadText(PLAN_TEXT, DEPARTMENT_B, String.valueOf(id));
	}

	public ArrayList<SectorB> getSectorBsById() {
		return query(new RowReader<SectorB>() {
			public SectorB read(Cursor cursor) {
				SectorB sectorB = new SectorB();
				sectorB.id = cursor.getInt(0);
				sectorB.name = cursor.getString(1);
				return sectorB;
			}
		}, "SELECT id, name FROM workout ORDER BY id");
	}

	/**
	 * A workout's exercises in order; smallText names the superset that an exercise belongs to.
	 */
	public ArrayList<SectorC> loadSectorCWithSmallTextById(int id) {
		// The superset column is renamed small_text so that loadSectorCs stores it in smallText.
		// No segment columns are selected, so segmentName stays null and segmentId stays 0.
		return loadSectorCs("SELECT e.id, e.name, e.description, w.superset AS small_text,"
				+ " e.portrait FROM workout_entry w JOIN exercise e ON e.id = w.exercise_id"
				+ " WHERE w.workout_id = ? ORDER BY w.position", String.valueOf(id));
	}

	public String getSubBText(int id) {
		return loadText("SELECT text FROM workout WHERE id = ?", String.valueOf(id));
	}

	public ArrayList<SectorC> getSectorCsById() {
		// Exercise groups come back as SectorC objects with only id and name set; the other fields
		// stay null because their columns aren't selected.
		return loadSectorCs("SELECT id, name FROM exercise_group ORDER BY id");
	}

	public ArrayList<SectorC> getAllExercisesById(int id) {
		return loadSectorCs("SELECT id, name, description, portrait FROM exercise"
				+ " WHERE group_id = ? ORDER BY id", String.valueOf(id));
	}

	public String getSubCText(int id) {
		return loadText("SELECT text FROM exercise_group WHERE id = ?", String.valueOf(id));
	}

	public ArrayList<SectorD> getSectorDsById() {
		return loadSectorDs("SELECT id, name FROM article_group ORDER BY id");
	}

	public ArrayList<SectorD> getSectorDExercisesById(int id) {
		return loadSectorDs("SELECT id, name FROM article WHERE group_id = ? ORDER BY id",
				String.valueOf(id));
	}

	public String getSubDText(int id) {
		return loadText("SELECT text FROM article WHERE id = ?", String.valueOf(id));
	}

	public String getSingleCText(int id) {
		return loadText("SELECT text FROM exercise WHERE id = ?", String.valueOf(id));
	}

	/**
	 * The name of the exercise's animation in the assets, without ".gif".
	 */
	public String getGifPathById(int id) {
		return loadText("SELECT gif FROM exercise WHERE id = ?", String.valueOf(id));
	}

	/**
	 * Both departments use this loader; only the bound department letter differs.
	 */
	private ArrayList<DepartmentA> loadDepartments(String department) {
		return query(new RowReader<DepartmentA>() {
			public DepartmentA read(Cursor cursor) {
				DepartmentA departmentA = new DepartmentA();
				departmentA.id = cursor.getInt(0);
				departmentA.name = cursor.getString(1);
				return departmentA;
			}
		}, "SELECT id, name FROM plan WHERE department = ? ORDER BY id", department);
	}

	private ArrayList<SectorD> loadSectorDs(String sql, String... args) {
		return query(new RowReader<SectorD>() {
			public SectorD read(Cursor cursor) {
				SectorD sectorD = new SectorD();
				sectorD.id = cursor.getInt(0);
				sectorD.name = cursor.getString(1);
				return sectorD;
			}
		}, sql, args);
	}

	/**
	 * Fills each SectorC field whose column the query selects.
	 */
	private ArrayList<SectorC> loadSectorCs(String sql, String... args) {
		return query(new RowReader<SectorC>() {
			public SectorC read(Cursor cursor) {
				SectorC sectorC = new SectorC();
				// id and name are read by position, so every query passed to loadSectorCs must
				// select them as its first two columns.
				sectorC.id = cursor.getInt(0);
				sectorC.name = cursor.getString(1);
				sectorC.description = getString(cursor, "description");
				sectorC.smallText = getString(cursor, "small_text");
				sectorC.segmentName = getString(cursor, "segment_name");
				sectorC.portraitImagePath = getString(cursor, "portrait");
				// getColumnIndex gives -1 for a column the query doesn't select, and segmentId
				// then keeps its default of 0.
				int segmentId = cursor.getColumnIndex("segment_id");
				if (segmentId >= 0)
					sectorC.segmentId = cursor.getInt(segmentId);
				return sectorC;
			}
		}, sql, args);
	}

	private String loadText(String sql, String... args) {
		ArrayList<String> texts = query(new RowReader<String>() {
			public String read(Cursor cursor) {
				// Only the first selected column of each row is read.
				return cursor.getString(0);
			}
		}, sql, args);
		// Only the first row's text is returned, however many rows match.
		return texts.isEmpty() ? null : texts.get(0);
	}

	/**
	 * Null when the query selects no such column.
	 */
	private static String getString(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		return index < 0 ? null : cursor.getString(index);
	}

	private interface RowReader<T> {
		T read(Cursor cursor);
	}

	/**
	 * Collects rows in cursor order, and the list is empty rather than null when nothing matches.
	 * Every row is read into the list before the cursor and then the database are closed, so the
	 * returned objects need no open connection.
	 */
	private <T> ArrayList<T> query(RowReader<T> reader, String sql, String... args) {
		ArrayList<T> list = new ArrayList<T>();
		// A fresh helper is built on every call; on a database that doesn't exist yet, opening it
		// triggers the script in onCreate.
		ClientDataBase dataBase = new ClientDataBase(mContext);
		Cursor cursor = dataBase.openDatabase().rawQuery(sql, args);
		while (cursor.moveToNext()) {
			list.add(reader.read(cursor));
		}
		cursor.close();
		dataBase.closeDatabase();
		return list;
	}
}
