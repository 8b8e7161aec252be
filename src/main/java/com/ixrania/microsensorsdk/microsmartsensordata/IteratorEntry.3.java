package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

/**
 * Map entry bound to one dict iterator. getValue and setValue read and write the native
 * dictionary, not a Java copy.
 */
class IteratorEntry implements Map.Entry<Long, OSDAttribute> {
  private OSDAttributeDict.Iterator it;
  
  final OSDAttributeDict dict;
  
  public OSDAttribute setValue(OSDAttribute value) {
    // The old value is read first so it can be returned after the assignment replaces it.
    OSDAttribute old = OSDAttributeDict.Iterator.valueOf(this.it);
    OSDAttributeDict.Iterator.assignValue(this.it, value);
    return old;
  }
  
  IteratorEntry(OSDAttributeDict dict) {
    this.dict = dict;
  }
  
  static Map.Entry wrap(IteratorEntry iterator_entry, OSDAttributeDict.Iterator it) {
    return iterator_entry.bind(it);
  }
  
  private Map.Entry<Long, OSDAttribute> bind(OSDAttributeDict.Iterator it) {
    this.it = it;
    return this;
  }
  
  public Long getKey() {
    return Long.valueOf(OSDAttributeDict.Iterator.keyOf(this.it));
  }
  
  public OSDAttribute getValue() {
    return OSDAttributeDict.Iterator.valueOf(this.it);
  }
}
