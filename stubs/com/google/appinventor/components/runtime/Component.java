// Stand-in for App Inventor's Component interface (its component runtime is not served): what a
// screen's events come from.
package com.google.appinventor.components.runtime;

public interface Component {
}
