/*
 * Content item: a string value plus a list of same-typed rows.
 */
package com.example.table_group_lib.base;

import java.util.List;

public interface ITableContent {

    String getValue();

    List<ITableContent> getRowList();
}
