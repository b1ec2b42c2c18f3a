/*
 * View states: a singleton Loading and a Loaded that carries an isShow flag. Loading instances
 * always compare equal. Loaded equality and hash depend only on isShow, so two Loaded(true)
 * objects are interchangeable.
 */
package com.example.feature.main;

public interface ViewState {
    
    /**加载中*/
    final class Loading implements ViewState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Loading;
        }

        @Override
        public int hashCode() {
            return -303144218;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }
    
    /**加载完成*/
    final class Loaded implements ViewState {
        /**
         * The only field, and therefore the only thing equals, hashCode and toString depend on.
         */
        public final boolean isShow;

        public Loaded(boolean isShow) {
            this.isShow = isShow;
        }

        public final boolean isShow() {
            return isShow;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) other;
            return isShow == loaded.isShow;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible values
            // never collide.
            return Boolean.hashCode(isShow);
        }

        @Override
        public String toString() {
            return "Loaded(isShow=" + isShow + ")";
        }
    }
}
