/*
 * Header contract: a title, whether to sort, a sort type and id.
 */
package com.example.table_group_lib.base;

public interface ITableHeader {

    String getHeaderTitle();

    boolean needSort();

    int sortType();

    /**
     * 排序标识
     */
    int sortId();
}
