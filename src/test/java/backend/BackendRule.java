package backend;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in in-process for each test, on the port the proxy stand-in hands out (Backend.port()). */
public class BackendRule extends ExternalResource {
    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = Backend.start(Backend.port());
    }

    @Override
    protected void after() {
        backend.stop();
    }
}
