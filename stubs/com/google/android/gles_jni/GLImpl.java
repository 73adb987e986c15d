// Stand-in for the device's GL, which Robolectric lacks.
package com.google.android.gles_jni;

public class GLImpl {
}
