package thermal.api

/**
 * Marker for the stream callback handed to [ThermalModuleApi.startStreamPreview]; each module
 * type casts it to its own callback holder (F1ModuleStreamCallback, F2ModuleStreamCallback).
 */
interface PreviewCallback
