/*
 * Declares no native functions or callbacks; the class has no members.
 */
package com.renvinor.datasources;

public class GDALRasterTileDataSourceModuleJNI {
}
