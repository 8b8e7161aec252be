/*
 * Copies view ids from the app's R class into named constants, one for each view looked up in the
 * layouts. Each constant holds the same int as the R.id field it reads, so findViewById gives the
 * same view with either.
 */
package app.list;

import com.guardExpert.thgStart.R;

/**
 * View ids of the layouts, from R.
 */
public final class ViewIdRes {

    /**
     * back and tv_info keep the resource names as they are, while most other constants use camel
     * case; either way the right-hand side names the R.id field exactly.
     */
    public static final int back = R.id.back;
    public static final int tv_info = R.id.tv_info;

    public static final int btnRegister = R.id.btnRegister;

    public static final int btnStartScan = R.id.btnStartScan;

    public static final int btnStopScan = R.id.btnStopScan;

    public static final int btnUnRegister = R.id.btnUnRegister;

    public static final int etServiceName = R.id.etServiceName;

    public static final int etServicePort = R.id.etServicePort;

    public static final int etServiceType = R.id.etServiceType;

    public static final int ipAddress = R.id.ipAddress;

    public static final int localID = R.id.localID;

    public static final int logInfo = R.id.logInfo;

    public static final int metaId = R.id.metaId;

    public static final int rcvService = R.id.rcvService;

    public static final int routerAction = R.id.routerAction;

    public static final int securityLogRecycler = R.id.securityLogRecycler;

    public static final int startDateTime = R.id.startDateTime;

    public static final int tvResult = R.id.tvResult;

    public static final int tvRouter = R.id.tvRouter;

    public static final int tvService = R.id.tvService;

    public static final int tvServiceInfo = R.id.tvServiceInfo;

    public static final int userName = R.id.userName;

    private ViewIdRes() {
    }
}
