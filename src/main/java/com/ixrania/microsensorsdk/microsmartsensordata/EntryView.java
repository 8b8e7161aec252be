/*
 * Map entry view over one native dictionary iterator, used by RuleSetConfigDict.entrySet. wrap
 * binds a fresh view to an iterator. getKey, getValue and setValue all read or write through that
 * iterator, so setValue changes the native dictionary itself.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

class EntryView implements Map.Entry<Long, RuleSetConfig> {

    /**
     * Set only through bind and null until then, so calling an accessor on an unbound view throws
     * NullPointerException.
     */
    private RuleSetConfigDict.Iterator iterator;

    final RuleSetConfigDict owner;

    @Override
    public RuleSetConfig setValue(RuleSetConfig v) {
        RuleSetConfig oldValue = RuleSetConfigDict.Iterator.valueOf(iterator);
        RuleSetConfigDict.Iterator.assignValue(iterator, v);
        return oldValue;
    }

    EntryView(RuleSetConfigDict owner) {
        this.owner = owner;
    }

    private Map.Entry<Long, RuleSetConfig> bind(RuleSetConfigDict.Iterator it) {
        this.iterator = it;
        return this;
    }

    static Map.Entry wrap(EntryView entryView, RuleSetConfigDict.Iterator it) {
        return entryView.bind(it);
    }

    @Override
    public Long getKey() {
        return RuleSetConfigDict.Iterator.keyOf(iterator);
    }

    @Override
    public RuleSetConfig getValue() {
        return RuleSetConfigDict.Iterator.valueOf(iterator);
    }
}
