/*
 * Adapts one position of a DeltaMeasureRuleDict to Map.Entry. entryOf binds an iterator to an
 * entry. After that, key and value reads and value writes go through the iterator to the native
 * map.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

class DeltaMeasureRuleDictEntry implements Map.Entry<Long, DeltaMeasureRule> {

  final DeltaMeasureRuleDict dict;
  private DeltaMeasureRuleDict.Iterator it;

  DeltaMeasureRuleDictEntry(DeltaMeasureRuleDict dict) {
    this.dict = dict;
  }

  static Map.Entry entryOf(DeltaMeasureRuleDictEntry entry,
                                          DeltaMeasureRuleDict.Iterator it) {
    return entry.bind(it);
  }

  private Map.Entry<Long, DeltaMeasureRule> bind(DeltaMeasureRuleDict.Iterator it) {
    this.it = it;
    return this;
  }

  public Long getKey() {
    return DeltaMeasureRuleDict.Iterator.keyOf(it);
  }

  public DeltaMeasureRule getValue() {
    return DeltaMeasureRuleDict.Iterator.valueOf(it);
  }

  public DeltaMeasureRule setValue(DeltaMeasureRule v) {
    // The old value is read through the iterator before the write, so the previous rule is still
    // returned.
    DeltaMeasureRule old = DeltaMeasureRuleDict.Iterator.valueOf(it);
    DeltaMeasureRuleDict.Iterator.setValueOf(it, v);
    return old;
  }
}
