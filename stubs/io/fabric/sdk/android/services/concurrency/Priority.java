/*
 * Stand-in for the old Fabric SDK's task priority type (outside code, not served by any registry):
 * PrioritizedComparable only names the type, so it carries no members.
 */
package io.fabric.sdk.android.services.concurrency;

public enum Priority {
}
