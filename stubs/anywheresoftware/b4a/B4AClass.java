// Stand-in for the B4A runtime (anywheresoftware.b4a): what every class module extends.
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        @Override
        public boolean IsInitialized() {
            return ba != null;
        }

        @Override
        public BA getBA() {
            return ba;
        }

        public BA getActivityBA() {
            return ba == null ? null : ba.sharedProcessBA();
        }
    }
}
