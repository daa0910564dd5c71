/*
 * Installs a process-wide uncaught exception handler that builds a crash report, logs it, flags
 * that day's log file as not yet uploaded, publishes it through LoganHelper and then ends the
 * process. init must run first: it stores the application and the SPUtils store that handleCrash,
 * checkUnuploadedLogs and the report header all read. On a later start, checkUnuploadedLogs
 * re-publishes every log file whose flag is still true. The report text is CrashInfo.toString,
 * which joins a FileHead of device and app fields with the cause-chain text from getThrowableText.
 */
package com.zenberex.jimsdk.utils;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.zenberex.jimsdk.jetim.utils.SPUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * crash收集
 */
public class CrashCollectHelper {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so other threads see a
     * fully built instance.
     */
    public volatile static CrashCollectHelper instance;
    public final static String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Captured in the constructor, which runs before init installs this class's own handler.
     */
    public final Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public Application application;

    public SPUtils spUtils;


    /**
     * Collects the cause chain, stopping at null or at a throwable already in the list so a cyclic
     * chain ends. It then prints from the deepest cause outward: with top wrapping c1 wrapping
     * root, the output is root's header and frames, then " Caused by: c1", then " Caused by: top"
     * with top's frames. Each inner trace first loses the frames it shares at the tail with its
     * wrapper.
     */
    public String getThrowableText(Throwable tr) {
        List<Throwable> throwables = new ArrayList();

        while (tr != null && !throwables.contains(tr)) {
            throwables.add(tr);
            tr = tr.getCause();
        }

        int count = throwables.size();
        List<String> logs = new ArrayList();

        // allFrames holds the frames of throwables[count] after the decrement; nextFrames, loaded
        // for the next outer throwable, becomes allFrames on the following pass.
        for(List<String> allFrames = this.getStackTraceLines(throwables.get(count-1)), nextFrames = null; count-- > 0; allFrames=nextFrames){
            nextFrames = null;
            if(count!=0){
                nextFrames = this.getStackTraceLines(throwables.get(count-1));
                this.removeCommonFrames(allFrames, nextFrames);
            }else{
                nextFrames = allFrames;
            }
            // Only the first pass, the deepest cause, is printed without the " Caused by: "
            // prefix.
            if (count == throwables.size() - 1) {
                logs.add(throwables.get(count).toString());
            } else {
                String caused = " Caused by: " + throwables.get(count).toString();
                logs.add(caused);
            }
            logs.addAll(allFrames);
        }
        StringBuilder builder = new StringBuilder();

        for (String it : logs) {
            builder.append(it).append(LINE_SEPARATOR);
        }
        return builder.toString();
    }

    public CrashCollectHelper() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Double-checked locking on the class so only one instance is created across threads.
     */
    public static CrashCollectHelper getInstance() {
        if (instance == null) {
            synchronized (CrashCollectHelper.class) {
                if (instance == null) {
                    instance = new CrashCollectHelper();
                }
            }
        }
        return instance;
    }

    public interface OnCrashListener {
        void onCrash(CrashInfo crashInfo);
    }

    //检查之前是否有崩溃的日志未上传
    public final void checkUnuploadedLogs() {
        // A true flag under a log file's key means handleCrash marked it and no successful publish
        // has cleared it. Each such file is published again and its flag set to false on success;
        // a failure leaves it true for the next start. Needs spUtils from init.
        Logger.info("初始化CrashUtil时，检查之前是否有崩溃的日志未上传");
        HashMap<String, Long> map = LoganHelper.getInstance().getLogFiles();
        // A null map is treated as zero files.
        int size = (map == null) ? 0 : map.size();
        Logger.debug("已有日志文件数量= " + size);
        if (size > 0) {
            for (Map.Entry<String, Long> entry : map.entrySet()) {
                boolean isUpload = spUtils.getBoolean(entry.getKey(), false);

                Logger.debug("检测日志是否未上传，日志名称= " + entry.getKey() + "，是否未上传= " + isUpload);
                if (isUpload) {
                    LoganHelper.getInstance().publish(entry.getKey(), new LoganHelper.OnPublishListener() {
                        @Override
                        public void onSuccess(String dateName) {
                            Logger.info("日志上传成功，日志名称= " + dateName);
                            spUtils.putBoolean(dateName, false);
                        }

                        @Override
                        public void onFailure(String errorMsg) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Ordered header block of the crash report; LinkedHashMap keeps entries in put order.
     * headEntries are padded through put, while extraEntries are filled directly by callers and
     * printed without padding.
     */
    public final static class FileHead {

        public LinkedHashMap<String, String> headEntries = new LinkedHashMap<>();
        public LinkedHashMap<String, String> extraEntries = new LinkedHashMap<>();
        public String fileType;

        public FileHead(String fileType) {
            this.fileType = fileType;
        }


        public void put(String key, String value) {
            putPaddedEntry(headEntries, key, value);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The same banner line opens and closes the block.
            String headStr = "************* " + fileType + " Head ****************\n";
            sb.append(headStr);
            for (Map.Entry<String, String> entry : headEntries.entrySet()) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
            }
            sb.append("Rom Info           : ").append(RomUtil.getRomInfo()).append("\n");
            sb.append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n");
            sb.append("Device Model       : ").append(Build.MODEL).append("\n");
            sb.append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n");
            sb.append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n");
            // Reads the application stored by init on the singleton, so version info depends on
            // init having run.
            sb.append("App VersionName    : ").append(DeviceUtil.getVersionName(getInstance().getApplication())).append("\n");
            sb.append("App VersionCode    : ").append(DeviceUtil.getVersionCode(getInstance().getApplication())).append("\n");
            sb.append(getExtraInfo());
            sb.append(headStr).append("\n");
            return sb.toString();
        }

        public String getExtraInfo() {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : extraEntries.entrySet()) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
            }
            return sb.toString();
        }

        /**
         * Skips the entry if name or value is empty. Names shorter than 19 chars are padded with
         * spaces to 19 so the colons line up: "Time Of Crash" (13 chars) gets 6 spaces. Names of
         * 19 or more are kept as they are.
         */
        public final void putPaddedEntry(Map<String, String> map, String name, String value) {
            if (!TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(value)) {
                int space = 19 - name.length();
                if (space > 0) {
                    name = name + "                   ".substring(0, space);
                }
                map.put(name, value);
            }
        }
    }

    /**
     * Pairs the throwable with a "Crash" FileHead stamped with the crash time; the constructor is
     * private, so only this class creates it.
     */
    public static final class CrashInfo {
        public Throwable throwable;
        public FileHead head;

        @Override
        public String toString() {
            return head.toString() + CrashCollectHelper.getInstance().getThrowableText(throwable);
        }

        private CrashInfo(String crashTime, Throwable throwable) {
            this.throwable = throwable;
            this.head = new FileHead("Crash");
            this.head.put("Time Of Crash", crashTime);
        }
    }

    /**
     * A null app logs an error and returns without installing the handler. spUtils is set before
     * checkUnuploadedLogs because that check reads flags from it. devEnable only skips the
     * re-upload check; the handler is installed either way.
     */
    public void init(Application app, final OnCrashListener listener, boolean devEnable) {
        if (app == null) {
            Logger.error("CrashCollectHelper, app is null.");
            return;
        }
        this.application = app;
        this.spUtils = SPUtils.getInstance(app, "CrashCollectHelper");

        if(!devEnable) {
            checkUnuploadedLogs();
        }
        //设置全局的异常捕获
        Thread.setDefaultUncaughtExceptionHandler(createExceptionHandler(listener));
    }

    public final Thread.UncaughtExceptionHandler createExceptionHandler(final OnCrashListener listener) {
        // The handler runs handleCrash on the thread that threw.
        return (thread, throwable) -> {
            handleCrash(listener, thread, throwable);
        };
    }

    public final void handleCrash(final OnCrashListener listener, Thread thread, Throwable throwable) {
        // crashTime goes into the report header; the "yyyy-MM-dd" day name identifies the log file
        // and is the key of its upload flag.
        String crashTime = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss", Locale.getDefault()).format(new Date());
        String crashTimeByDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());//日志文件名称

        CrashInfo crashInfo = new CrashInfo(crashTime, throwable);
        Logger.fatal(crashInfo.toString());

        //保存状态：上传日志[crashTimeByDay]，true：还未上传（每次启动时检查）
        spUtils.putBoolean(crashTimeByDay, true, true);

        // The flag is set to true before publishing, so if the process dies before onSuccess
        // clears it, checkUnuploadedLogs finds it on the next start.
        Logger.info("异常捕获，开始上传日志，日志名称= " + crashTimeByDay);
        LoganHelper.getInstance().publish(crashTimeByDay, new LoganHelper.OnPublishListener() {
            @Override
            public void onSuccess(String dateName) {
                Logger.info("日志上传成功，日志名称= " + dateName);
                spUtils.putBoolean(dateName, false);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

        // The listener runs after the publish call is issued and before the process is killed.
        if(listener != null) {
            listener.onCrash(crashInfo);
        }

        RecordHelper.getInstance().recordCrashException(crashInfo.toString(), throwable);


        //退出程序
        ActivityUtils.finishAllActivities();
        // After the report is recorded, all activities are finished, then this process is killed
        // and exits with status 1.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        System.gc();

    }


    /**
     * Prints the full trace to a string, splits it on the line separator, and keeps the first
     * unbroken run of lines whose text before the first "at" is only whitespace, such as "\tat
     * a.B.c(B.java:1)". It stops at the first non-frame line after that run, so "... n more" lines
     * and nested "Caused by" sections are left out.
     */
    public final List<String> getStackTraceLines(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw, true));
        String log = sw.toString();
        StringTokenizer tokenizer = new StringTokenizer(log, LINE_SEPARATOR);
        List<String> lines = new ArrayList();
        boolean startRegistering = false;
        while (tokenizer.hasMoreTokens()) {
            String t2 = tokenizer.nextToken();
            int at = t2.indexOf("at");
            if (at != -1 && t2.substring(0, at).trim().isEmpty()) {
                startRegistering = true;
                lines.add(t2);
            } else if (startRegistering) {
                break;
            }
        }
        return lines;
    }

    /**
     * Walks both lists from the end in step and removes each caused-trace line that equals the
     * wrapper line at the same offset. With caused [a,b,m] and wrapper [x,m]: m matches and is
     * removed, then b differs from x, leaving [a,b]. Removing at i does not shift the entries
     * still to be visited, since i only goes down.
     */
    public final void removeCommonFrames(List<String> causedTrace, List<String> wrapperTrace){
        for(int i = causedTrace.size()-1, j = wrapperTrace.size()-1;i>=0&&j>=0;--i, --j) {
            if (causedTrace.get(i).equals(wrapperTrace.get(j))) {
                causedTrace.remove(i);
            }
        }
    }

    public Application getApplication() {
        return application;
    }
}
