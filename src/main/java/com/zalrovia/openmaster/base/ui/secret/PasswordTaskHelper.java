/*
 * Builds and queues two secret-box network requests: a forgot-password request carrying a guid,
 * the stored mail address and a token, and an address registration carrying the guid and address.
 * Each body is a protobuf message serialized to bytes, wrapped in a request task with this object
 * as its observer, and handed to the shared TaskManager. The forgot-password send is rate-limited
 * by a timestamp kept in PublicSettings, and all observer callbacks are empty.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.data.PublicSettings;
import com.tencent.common.task.Task;
import com.tencent.common.task.TaskManager;
import com.tencent.common.task.TaskObserver;

public class PasswordTaskHelper implements TaskObserver {
	// 两次发送找回密码请求之间的最小间隔(毫秒)
	private static int checkIntervalMs = 1;
    /**
     * appContext, the application context of the given context, is used for settings; context
     * itself is used for the guid lookup.
     */
    private Context appContext;
    private Context context;

    /**
     * Sent in the forgot-password request; it stays empty when the one-argument constructor is
     * used.
     */
    private String token = "";
    
    public PasswordTaskHelper(Context appctx) {
        context = appctx;
        appContext = context.getApplicationContext();
    }
    
    public PasswordTaskHelper(Context appctx, String token) {
        this(appctx);
        this.token = token;
    }

    private byte[] buildForgotPwRequest() {
        com.zalrovia.openmaster.protobuf.ProtoLogin.OpenMasterForgotPw.Builder reader = 
                					com.zalrovia.openmaster.protobuf.ProtoLogin.OpenMasterForgotPw.newBuilder();
        reader.setGuid(ComponentProvider.getRecentFileStore(context).getGuid());
	    reader.setAddr(getAddress());
        reader.setToken(token);
        
        return (reader.build()).toByteArray();
    }

    private byte[] buildRegAddrRequest() {
        com.zalrovia.openmaster.protobuf.ProtoLogin.OpenMasterRegAddr.Builder reader =
                		com.zalrovia.openmaster.protobuf.ProtoLogin.OpenMasterRegAddr.newBuilder();
        reader.setGuid(ComponentProvider.getRecentFileStore(context).getGuid());
        reader.setAddr(getAddress());
        
        return reader.build().toByteArray();
    }
    
    /**
     * Reads the saved address at call time, so each request carries the current value.
     */
    private String getAddress() {
        PublicSettings localPublicSettings = (PublicSettings)ComponentProvider.getSettingsStore(appContext);
        return localPublicSettings.getSecretBoxMailAddr();
    }
    
    @Override
    public void onTaskProgress(Task task) {
    }

    @Override
    public void onTaskFailed(Task task) {  
    }

    @Override
    public void onTaskExtEvent(Task task) {   
    }

    @Override
    public void onTaskCreated(Task task) {    
    }

    @Override
    public void onTaskCompleted(Task task) {
    }

    @Override
    public void onTaskStarted(Task task) {
    }
    
    /**
     * The setting read here holds the time of the last send, written just below. A request goes
     * out only when more than checkIntervalMs milliseconds have passed, and the timestamp is
     * updated right after queuing, so a repeat call within the interval sends nothing.
     */
    public void sendForgotPwIfDue() {
        PublicSettings localPublicSettings = (PublicSettings)ComponentProvider.getSettingsStore(appContext);
        long curtime = localPublicSettings.getSecretBoxMailSendInterval();
        
        if(System.currentTimeMillis() - curtime > checkIntervalMs){
            ForgotPasswordRequest localForgotPasswordRequest =
                    new ForgotPasswordRequest(this, buildForgotPwRequest(), (byte)1);
            localForgotPasswordRequest.addObserver(this);
            TaskManager.getInstance().addTask(localForgotPasswordRequest);
       
            long nowtime = System.currentTimeMillis();
            localPublicSettings.setSecretBoxMailSendInterval(nowtime);
        }
    }
    
    /**
     * Unlike the forgot-password request, this one is queued on every call with no time check.
     */
    public void sendRegAddr() {
        RegisterSandboxRequest request = 
                new RegisterSandboxRequest(this, buildRegAddrRequest(), (byte)1);
        request.addObserver(this);
        TaskManager.getInstance().addTask(request);
    }
}
