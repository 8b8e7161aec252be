/*
 * Copies six layout ids from the app's R class into named constants; with only static fields and a
 * private constructor, the class is used without instances.
 */
package app.list;

import com.guardExpert.thgStart.R;

/**
 * Layout ids, from R.
 */
public final class LayoutIdRes {

    public static final int fragmentDemoTest = R.layout.fragment_demo_test;

    public static final int fragmentMdns = R.layout.fragment_mdns;

    public static final int fragmentSecurityLog = R.layout.fragment_security_log;

    public static final int itemServiceInfo = R.layout.item_service_info;

    public static final int item_info = R.layout.item_info;

    public static final int listSecurityLogItem = R.layout.list_security_log_item;

    private LayoutIdRes() {
    }
}
