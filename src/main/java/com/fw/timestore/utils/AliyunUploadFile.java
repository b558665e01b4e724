/*
 * Declares an empty class in the utils package, with no fields or methods.
 */
package com.fw.timestore.utils;

public class AliyunUploadFile {
}
