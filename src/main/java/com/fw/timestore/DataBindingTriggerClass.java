/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.fw.timestore;

public class DataBindingTriggerClass {
}
