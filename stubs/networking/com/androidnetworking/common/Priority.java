// Stand-in for Fast Android Networking's Priority (not served by the registry): the two
// priorities the app passes. Requests run as they come, so the value is only accepted.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM,
    IMMEDIATE
}
