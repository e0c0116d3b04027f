// Stand-in for the lock-screen component SDK's IComponentService (com.tt.union, vendor not
// identified): the handler types the app hands to the SDK for its jump-back and auto-start calls.
package com.tt.union;

public interface IComponentService {

    interface ITimeTaskHandler {
        void gotoPage(int type, String value);
    }

    interface IAutoStartHandler {
        void autoStart(String protocol);
    }
}
