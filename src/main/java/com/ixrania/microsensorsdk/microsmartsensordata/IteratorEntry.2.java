package com.ixrania.microsensorsdk.microsmartsensordata;

import java.util.Map;

/**
 * Map entry bound to one native iterator, so key and value are read live. Holding dict keeps the
 * map reachable while the entry exists.
 */
class IteratorEntry implements Map.Entry<Long, MeasurementStats> {
    private MeasurementStatsDict.Iterator iterator;

    IteratorEntry(MeasurementStatsDict d) {
        this.dict = d;
    }

    static Map.Entry entryFor(IteratorEntry that, MeasurementStatsDict.Iterator it) {
        return that.bind(it);
    }

    private Map.Entry<Long, MeasurementStats> bind(MeasurementStatsDict.Iterator it) {
        this.iterator = it;
        return this;
    }

    public Long getKey() {
        return MeasurementStatsDict.Iterator.keyOf(this.iterator);
    }

    public MeasurementStats getValue() {
        return MeasurementStatsDict.Iterator.valueOf(this.iterator);
    }

    /**
     * Writes through to the map and returns the value read just before the write.
     */
    public MeasurementStats setValue(MeasurementStats v) {
        MeasurementStats old = MeasurementStatsDict.Iterator.valueOf(this.iterator);
        MeasurementStatsDict.Iterator.setValueOf(this.iterator, v);
        return old;
    }

    final MeasurementStatsDict dict;
}
