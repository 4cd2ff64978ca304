/*
 * Declares no members, so a class can implement it without adding any method.
 */
package app.listener;

public interface Marker { }
