/*
 * Presents one native map position as a Map.Entry: key and value are read through the bound
 * iterator on each call, and setValue writes back into the native map there.
 * MeasureRuleDict.entrySet binds a fresh view to each position it walks.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

class MeasureEntryView implements Map.Entry<Long, MeasureRule> {
	final MeasureRuleDict this$0;
	private MeasureRuleDict.Iterator cursor;

	@Override
	public MeasureRule setValue(MeasureRule newValue) {
		// The old value is read before the write because afterwards the cursor yields the new one.
		MeasureRule old = MeasureRuleDict.Iterator.valueOf(this.cursor);
		MeasureRuleDict.Iterator.assignValue(this.cursor, newValue);
		return old;
	}

	MeasureEntryView(MeasureRuleDict this$0) {
		this.this$0 = this$0;
	}

	static Map.Entry entryOf(MeasureEntryView receiver, MeasureRuleDict.Iterator iterator) {
		return receiver.bindCursor(iterator);
	}

	private Map.Entry<Long, MeasureRule> bindCursor(MeasureRuleDict.Iterator iterator) {
		this.cursor = iterator;
		return this;
	}

	@Override
	public Long getKey() {
		return Long.valueOf(MeasureRuleDict.Iterator.keyOf(this.cursor));
	}

	@Override
	public MeasureRule getValue() {
		return MeasureRuleDict.Iterator.valueOf(this.cursor);
	}
}
