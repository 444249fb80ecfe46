package com.pelribex.f84ooyala;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
	public static final class permission {
		/**
		 * Generated permission name; the other generated Manifest class holds the identical
		 * string.
		 */
		public static final String C2D_MESSAGE="com.wellevex.DCsuperherogirls.permission.C2D_MESSAGE";
	}
}
