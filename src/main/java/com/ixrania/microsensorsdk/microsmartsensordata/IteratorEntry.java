/*
 * Adapts one DiagnosisiFuncDict.Iterator position to Map.Entry for DiagnosisiFuncDict.entrySet.
 * Construct it with the owning dictionary, then bind an iterator through wrapIterator before
 * calling any accessor, because the accessors pass the bound iterator straight to the Iterator
 * helpers.
 */
package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

class IteratorEntry implements Map.Entry<String, DiagnosisiFunc>
{
    final DiagnosisiFuncDict owner;
    private DiagnosisiFuncDict.Iterator iterator;

    IteratorEntry(DiagnosisiFuncDict owner)
    {
        this.owner=owner;
    }

    static Map.Entry wrapIterator(IteratorEntry entry, DiagnosisiFuncDict.Iterator it)
    {
        return entry.bind(it);
    }

    private Map.Entry<String, DiagnosisiFunc> bind(DiagnosisiFuncDict.Iterator it)
    {
        this.iterator=it;
        return this;
    }

    public String getKey()
    {
        return DiagnosisiFuncDict.Iterator.keyOf(iterator);
    }

    public DiagnosisiFunc getValue()
    {
        return DiagnosisiFuncDict.Iterator.valueOf(iterator);
    }

    /**
     * Writes through to the native dictionary at this entry's position and returns the value read
     * before the write.
     */
    public DiagnosisiFunc setValue(DiagnosisiFunc newValue)
    {
        DiagnosisiFunc oldValue=DiagnosisiFuncDict.Iterator.valueOf(iterator);
        DiagnosisiFuncDict.Iterator.assignValue(iterator, newValue);
        return oldValue;
    }
}
