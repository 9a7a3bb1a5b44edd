/*
 * Class-based enumeration of contact table kinds whose integer values match the native side. Each
 * constant stores its name and an int; constants built with only a name take consecutive numbers
 * from swigNext in declaration order, so CONTACT_TABLE_TYPE_ALL is 0, CONTACT_TABLE_TYPE_TANGO is
 * 1 and CONTACT_TABLE_TYPE_MAX is 11. swigToEnum maps a native integer back to its constant, and
 * swigValue gives the integer to pass the other way.
 */
package com.prisatro.corefacade.contacts;

public final class ContactTableTypeEnum {
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_ALL = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_ALL");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_TANGO = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_TANGO");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_NON_TANGO = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_NON_TANGO");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_ALL_FRIENDS = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_ALL_FRIENDS");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_ALL_INVITABLE = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_ALL_INVITABLE");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_RECOMMENDATION = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_RECOMMENDATION");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_RECENT_TC_CONVERSATION = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_RECENT_TC_CONVERSATION");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_COMBINED = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_COMBINED");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_EMPTY = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_EMPTY");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_DIRECTORY_SEARCH = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_DIRECTORY_SEARCH");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_FRIENDS_RECOMMENDATION = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_FRIENDS_RECOMMENDATION");
	public final static ContactTableTypeEnum CONTACT_TABLE_TYPE_MAX = new ContactTableTypeEnum("CONTACT_TABLE_TYPE_MAX");

	public final int swigValue() {
		return swigValue;
	}

	public String toString() {
		return swigName;
	}

	public static ContactTableTypeEnum swigToEnum(int swigValue) {
		// Fast path when the value is in range and the entry at that index carries the same value,
		// e.g. 3 returns CONTACT_TABLE_TYPE_ALL_FRIENDS directly.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) return swigValues[swigValue];
		// Linear scan for values that do not match their index; an unknown value such as -1 or 12
		// finds nothing and reaches the exception.
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue) return swigValues[i];
		throw new IllegalArgumentException("No enum " + ContactTableTypeEnum.class + " with value " + swigValue);
	}

	private ContactTableTypeEnum(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	/**
	 * Gives this constant an explicit value and moves the counter past it, so later name-only
	 * constants continue from value + 1.
	 */
	private ContactTableTypeEnum(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	/**
	 * Makes an alias that shares another constant's value; the counter again continues from that
	 * value + 1.
	 */
	private ContactTableTypeEnum(String swigName, ContactTableTypeEnum swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	/**
	 * Entries are listed in value order, so each index equals its constant's value and the fast
	 * path in swigToEnum succeeds.
	 */
	private static ContactTableTypeEnum[] swigValues = { CONTACT_TABLE_TYPE_ALL, CONTACT_TABLE_TYPE_TANGO, CONTACT_TABLE_TYPE_NON_TANGO, CONTACT_TABLE_TYPE_ALL_FRIENDS, CONTACT_TABLE_TYPE_ALL_INVITABLE, CONTACT_TABLE_TYPE_RECOMMENDATION, CONTACT_TABLE_TYPE_RECENT_TC_CONVERSATION, CONTACT_TABLE_TYPE_COMBINED, CONTACT_TABLE_TYPE_EMPTY, CONTACT_TABLE_TYPE_DIRECTORY_SEARCH, CONTACT_TABLE_TYPE_FRIENDS_RECOMMENDATION, CONTACT_TABLE_TYPE_MAX };
	/**
	 * Static initializers run in textual order, so the constants above drew their values while
	 * this field still held its default zero; this initializer then sets it to 0 again.
	 */
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
}
