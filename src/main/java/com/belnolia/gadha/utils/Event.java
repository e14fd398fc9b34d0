package com.belnolia.gadha.utils;

/**
 * Wraps a LiveData value that must be acted on once, such as a navigation or a message: a second
 * observer, or the same one after a configuration change, gets null.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
