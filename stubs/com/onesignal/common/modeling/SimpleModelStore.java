package com.onesignal.common.modeling;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import preferences.PreferencesService;

/**
 * Stand-in for the push SDK's model store: keeps the models handed to it, in memory, and finds
 * one by id.
 */
public class SimpleModelStore {
    private final List<Model> models = new ArrayList<>();

    /**
     * All three are ignored, where the SDK's store loads and saves its models through the
     * preferences.
     */
    public SimpleModelStore(Function0 factory, String name, PreferencesService prefs) {
    }

    /** Replaces the models with the list, whatever the tag. */
    public void replaceAll(List list, String tag) {
        models.clear();
        models.addAll(list);
    }

    public Object get(String id) {
        for (Model model : models) {
            if (model.getId().equals(id)) {
                return model;
            }
        }
        return null;
    }

    /** A model the store can find. */
    public interface Model {
        String getId();
    }
}
