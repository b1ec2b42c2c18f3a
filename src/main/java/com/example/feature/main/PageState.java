/*
 * Closed set of page states, each a stateless singleton: loading, login required, retry user info,
 * retry circles and main screen. Each class accepts any instance of its own type in equals, so
 * separately created objects still compare equal. hashCode returns a fixed per-class constant,
 * which keeps hashing consistent with that equality. Callers may compare with equals or against
 * the INSTANCE field.
 */
package com.example.feature.main;

public interface PageState {
    
    /**加载中*/
    final class Loading implements PageState {
        /**
         * Shared instance. The implicit constructor is public, so other instances can exist, but
         * they compare equal to this one.
         */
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
            // Fixed constant, distinct from the other states' constants; valid because all Loading
            // instances are equal.
            return -545818393;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }
    
    /**请求登录*/
    final class RequireLogin implements PageState {
        public static final RequireLogin INSTANCE = new RequireLogin();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RequireLogin;
        }

        @Override
        public int hashCode() {
            // Same fixed-constant scheme as Loading.
            return -778923975;
        }

        @Override
        public String toString() {
            return "RequireLogin";
        }
    }
    
    /**重试用户信息*/
    final class RetryUserInfo implements PageState {
        public static final RetryUserInfo INSTANCE = new RetryUserInfo();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RetryUserInfo;
        }

        @Override
        public int hashCode() {
            // Same fixed-constant scheme as Loading.
            return -776785588;
        }

        @Override
        public String toString() {
            return "RetryUserInfo";
        }
    }
    
    /**重试Circle*/
    final class RetryCircles implements PageState {
        public static final RetryCircles INSTANCE = new RetryCircles();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RetryCircles;
        }

        @Override
        public int hashCode() {
            // Same fixed-constant scheme as Loading.
            return -1034616560;
        }

        @Override
        public String toString() {
            return "RetryCircles";
        }
    }
    
    /**主界面*/
    final class Main implements PageState {
        public static final Main INSTANCE = new Main();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Main;
        }

        @Override
        public int hashCode() {
            // Same fixed-constant scheme as Loading.
            return 460621294;
        }

        @Override
        public String toString() {
            return "Main";
        }
    }
    
}
