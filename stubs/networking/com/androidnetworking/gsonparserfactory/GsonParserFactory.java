// Stand-in for Fast Android Networking's GsonParserFactory (not served by the registry): holds
// the Gson that ANRequest uses to write JSON bodies and to parse answers.
package com.androidnetworking.gsonparserfactory;

import com.google.gson.Gson;

public class GsonParserFactory {

    private final Gson gson;

    public GsonParserFactory(Gson gson) {
        this.gson = gson;
    }

    public Gson getGson() {
        return gson;
    }
}
