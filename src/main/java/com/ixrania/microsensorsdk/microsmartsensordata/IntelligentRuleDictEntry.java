/*
 * Presents one position of an IntelligentRuleDict as a Map.Entry, reading and writing through the
 * bound Iterator, so setValue changes the map. iterator starts null, so the entry must be bound
 * with wrapIterator before use.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

class IntelligentRuleDictEntry implements java.util.Map.Entry<Long, IntelligentRule> {
  final IntelligentRuleDict owner;
  private IntelligentRuleDict.Iterator iterator;

  IntelligentRuleDictEntry(IntelligentRuleDict owner) {
    super();
    this.owner = owner;
  }

  static java.util.Map.Entry wrapIterator(IntelligentRuleDictEntry entry, IntelligentRuleDict.Iterator it) {
    return entry.bind(it);
  }

  private java.util.Map.Entry<Long, IntelligentRule> bind(IntelligentRuleDict.Iterator it){
    this.iterator = it;
    return this;
  }

  public Long getKey() {
    return IntelligentRuleDict.Iterator.keyOf(iterator);
  }

  public IntelligentRule getValue() {
    return IntelligentRuleDict.Iterator.valueOf(iterator);
  }

  public IntelligentRule setValue(IntelligentRule newValue) {
    // The old value is fetched before the assignment so it can be returned, as Map.Entry.setValue
    // requires.
    IntelligentRule oldValue = IntelligentRuleDict.Iterator.valueOf(iterator);
    IntelligentRuleDict.Iterator.assignValue(iterator, newValue);
    return oldValue;
  }

}
