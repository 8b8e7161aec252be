/*
 * Adapts one native map position to Map.Entry. bind stores an iterator and returns the same
 * object, and getKey, getValue and setValue act on the native map through that iterator.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

class ArithmeticRuleDictEntry implements Map.Entry<Long, ArithmeticRule> {
  private ArithmeticRuleDict.Iterator iterator;
  /**
   * Keeps the parent map reachable while the entry exists, so the map cannot be finalized and
   * freed under the iterator.
   */
  final ArithmeticRuleDict dictionary;

  static Map.Entry bind(ArithmeticRuleDictEntry self, ArithmeticRuleDict.Iterator iterator) {
    return self.attach(iterator);
  }

  ArithmeticRuleDictEntry(ArithmeticRuleDict parentDict) {
    dictionary = parentDict;
  }

  private Map.Entry<Long, ArithmeticRule> attach(ArithmeticRuleDict.Iterator it) {
    this.iterator = it;
    return (Map.Entry<Long, ArithmeticRule>)this;
  }

  public Long getKey() {
      return ArithmeticRuleDict.Iterator.keyOf(iterator);
  }

  public ArithmeticRule getValue() {
      return ArithmeticRuleDict.Iterator.valueOf(iterator);
  }

  /**
   * Reads the old value before writing the new one through the iterator, so the caller gets back
   * what was replaced.
   */
  public ArithmeticRule setValue(ArithmeticRule newValue) {
    ArithmeticRule oldValue = ArithmeticRuleDict.Iterator.valueOf(iterator);
    ArithmeticRuleDict.Iterator.assignValue(iterator, newValue);
    return oldValue;
  }
}
