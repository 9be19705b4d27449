// Stand-in for App Inventor's EventDispatcher (its component runtime is not served): keeps the
// events that screens register and hands each event fired to every screen registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EventDispatcher {
	private record Registration(HandlesEventDispatching dispatcher, String componentName, String eventName) {
	}

	private static final Set<Registration> registrations = new LinkedHashSet<>();

	private EventDispatcher() {
	}

	public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
		registrations.add(new Registration(dispatcher, componentName, eventName));
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
		registrations.remove(new Registration(dispatcher, componentName, eventName));
	}

	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		boolean handled = false;
		// A copy, since a screen may unregister while it handles the event.
		for (Registration registration : new ArrayList<>(registrations)) {
			if (registration.eventName.equals(eventName)) {
				handled |= registration.dispatcher.dispatchEvent(component, registration.componentName, eventName, args);
			}
		}
		return handled;
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}
}
