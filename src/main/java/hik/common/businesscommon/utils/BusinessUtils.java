/*
 * Declares an empty final class that has no members or behavior.
 */
package hik.common.businesscommon.utils;

public final class BusinessUtils {}
