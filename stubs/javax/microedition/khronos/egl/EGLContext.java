// Stand-in for the device's EGL, which Robolectric lacks: it offers one config.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

public abstract class EGLContext {

    private static final EGL EGL = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                if(method.getName().equals("eglChooseConfig")){
                    ((int[]) args[4])[0] = 1;
                }
                // Boolean calls always succeed and others return null, unlike Android's real EGL.
                return method.getReturnType() == boolean.class ? true : null;
            });

    public static EGL getEGL() {
        return EGL;
    }
}
