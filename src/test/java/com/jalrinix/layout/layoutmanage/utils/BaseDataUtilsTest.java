/*
 * Reads lookup tables through BaseDataUtils: base data entries of a type, keyed by code, and the
 * child types of a parent type code, keyed by ID or, with DD_TYPE_CODE, by code.
 */
package com.jalrinix.layout.layoutmanage.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrinix.layout.layoutmanage.AbstractWebTest;

import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class BaseDataUtilsTest extends AbstractWebTest {

	@Autowired
	private DataSource dataSource;

	@Test
	public void baseDataAndTypesAreListedFromTheirTables() {
		// A unique type keeps rows left by other tests out of the map.
		String type = unique("TYPE");
		insertBaseData(type, "b", "Second[@]/b.do");
		insertBaseData(type, "a", "First[@]/a.do");
		Map<String, String> entries = BaseDataUtils.getBaseDataListByType(type);
		// Entries come out in code order, a before b, although b was inserted first.
		assertEquals("{a=First[@]/a.do, b=Second[@]/b.do}", entries.toString());
		// An unknown type gives an empty map rather than null.
		assertTrue(BaseDataUtils.getBaseDataListByType(unique("NONE")).isEmpty());

		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String sql = "insert into BASE_DATA_TYPE (TYPE_ID, TYPE_CODE, TYPE_NAME, PARENT_TYPE_CODE) values (?, ?, ?, ?)";
		jdbc.update(sql, type + "-1", "CHILD1", "Child one", type);
		jdbc.update(sql, type + "-2", "CHILD2", "Child two", type);
		// This row has a different parent, so neither lookup below may list it.
		jdbc.update(sql, type + "-3", "OTHER", "Other", "ELSEWHERE");
		assertEquals("{" + type + "-1=Child one, " + type + "-2=Child two}", BaseDataUtils.getDDTypeListByType(type).toString());
		assertEquals("{CHILD1=Child one, CHILD2=Child two}",
				BaseDataUtils.getDDTypeListByType(type, BaseDataUtils.DD_TYPE_CODE).toString());
	}
}
