/*
 * Declares an empty final class with no fields or methods.
 */
package com.zennetec.zawaji.yawemzifafi;

public final class ActivityDescription$$ExternalSyntheticApiModelOutline0 {}
