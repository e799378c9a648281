// Part of the backend stand-in (see Backend): one area of the app's backend API. Each area's file
// adds its routes with backend.route(...) and is listed in Backend.AREAS.
package stubs.backend;

public interface Area {

    void register(Backend backend);
}
