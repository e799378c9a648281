// Part of the backend stand-in (see Backend): one call as a handler sees it, with the store, the
// path parameters named in the route's template, the query parameters and the body.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public final class Request {

    public final Store store;
    private final Map<String, String> path;
    private final Map<String, String> query;
    public final String body;

    Request(Store store, Map<String, String> path, Map<String, String> query, String body) {
        this.store = store;
        this.path = path;
        this.query = query;
        this.body = body;
    }

    /** The path parameter {name} of the route's template. */
    public String path(String name) {
        return path.get(name);
    }

    /** The query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** The body as JSON; JsonNull when it is empty. */
    public JsonElement json() {
        return body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    /** The body as a JSON object; an empty one when the body is empty. */
    public JsonObject object() {
        return body.isEmpty() ? new JsonObject() : json().getAsJsonObject();
    }
}
