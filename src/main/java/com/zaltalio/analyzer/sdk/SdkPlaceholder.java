/*
 * Declares an empty final class with no members or behavior.
 */
package com.zaltalio.analyzer.sdk;

public final class SdkPlaceholder {
}
