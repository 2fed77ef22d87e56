/*
 * Copies the registerStationStep intent extra into the step field of a RegisterStationActivity
 * when ARouter runs autowiring on that activity.
 */
package com.prisalin.honeypot.service.me.register.station.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterStationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RegisterStationActivity substitute = (RegisterStationActivity)target;
        // When the intent has no registerStationStep extra, the field keeps its current value, so
        // step stays at its initial 1.
        substitute.step = substitute.getIntent().getIntExtra("registerStationStep", substitute.step);
    }
}
