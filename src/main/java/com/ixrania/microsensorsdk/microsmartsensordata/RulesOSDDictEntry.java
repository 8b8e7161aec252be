/*
 * Serves as the Map.Entry for one dictionary position, created and bound by entrySet, with key,
 * value and setValue all sent to that position's iterator so that writes reach the native
 * dictionary.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

// Map entry backed by a native dictionary iterator.
class RulesOSDDictEntry implements Map.Entry<Long, OSDAttributes> {
  /**
   * Stays null until bind is called, and any accessor used before then throws
   * NullPointerException.
   */
  private RulesOSDDict.Iterator iterator;
  final RulesOSDDict dict;

  RulesOSDDictEntry(RulesOSDDict dict) {
      this.dict = dict;
  }

  /**
   * Binds iter to entry and returns that same entry object.
   */
  static java.util.Map.Entry entryOf(RulesOSDDictEntry entry, RulesOSDDict.Iterator iter) {
      return entry.bind(iter);
  }

  private Map.Entry<Long, OSDAttributes> bind(RulesOSDDict.Iterator iter) {
      this.iterator = iter;
      return this;
  }

  @Override
  public Long getKey() {
      return RulesOSDDict.Iterator.keyOf(iterator);
  }

  @Override
  public OSDAttributes getValue() {
      return RulesOSDDict.Iterator.valueOf(iterator);
  }

  @Override
  public OSDAttributes setValue(OSDAttributes v) {
    // Reads the old value before assigning so it can be returned as Map.Entry requires.
    OSDAttributes old = RulesOSDDict.Iterator.valueOf(iterator);
    RulesOSDDict.Iterator.assignValue(iterator, v);
    return old;
  }

}
