// Stand-in for App Inventor's Component interface.
package com.google.appinventor.components.runtime;

/** A part of a screen that fires events. */
public interface Component {}
