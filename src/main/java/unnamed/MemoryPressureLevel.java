/*
 * Lists twelve memory-pressure conditions, covering heap limits, system memory levels, address
 * space and app or UI visibility changes.
 */
package unnamed;

public enum MemoryPressureLevel {
    OnCloseToDalvikHeapLimit,
    OnSystemMemoryCriticallyLowWhileAppInForeground,
    OnSystemLowMemoryWhileAppInForeground,
    OnSystemLowMemoryWhileAppInBackgroundLowSeverity,
    OnSystemModerateMemory,
    OnAppBackgrounded,
    OnJavaMemoryRed,
    OnJavaMemoryYellow,
    OnSystemMemoryRed,
    OnSystemMemoryYellow,
    OnAddressSpaceMemoryRed,
    OnSystemUiHidden,
}
