package com.talnetec.ticketea.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonSharedPreferencesRepository {

    /**
     * Gson builder instance
     */
    private GsonBuilder gsonBuilder;
    private static JsonSharedPreferencesRepository jsonSharedPreferencesRepository;
    /**
     * Shared Preferences instance
     */
    private SharedPreferences sharedPreferences;

    public JsonSharedPreferencesRepository(GsonBuilder gsonBuilder, SharedPreferences sharedPreferences) {
        this.gsonBuilder = gsonBuilder;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Only the first call's builder and preferences are kept, and later arguments are ignored. It
     * is synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized  JsonSharedPreferencesRepository getInstance(GsonBuilder gsonBuilder, SharedPreferences sharedPreferences){
        if(jsonSharedPreferencesRepository == null ){
            jsonSharedPreferencesRepository = new JsonSharedPreferencesRepository(gsonBuilder,sharedPreferences);
        }
        return  jsonSharedPreferencesRepository;
    }
    /**
     * This method sets an object as JSON string to instance of SharedPreferences
     *
     * @param key
     * @param object
     */
    public void putObject(String key, Object object) {
        // A Gson is built from the stored builder on every call, so builder settings are read at
        // call time rather than at construction.
        Gson gson = gsonBuilder.create();
        String json = gson.toJson(object);
        // apply() writes to disk in the background, but the new value is visible to getObject
        // right away.
        sharedPreferences.edit().putString(key, json).apply();
    }

    /**
     * This method gets an object from a JSON string stored in SharedPreferences
     *
     * @param key
     * @param classDefinition
     * @param <T>
     * @return
     */
    public <T> T getObject(String key, Class<T> classDefinition) {
        // A missing key returns null without parsing anything.
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            return null;
        } else {
            Gson gson = gsonBuilder.create();
            return gson.fromJson(json, classDefinition);
        }
    }
}
