package unnamed;

import com.alibaba.android.ark.AIMConvService;
import com.alibaba.android.ark.AIMMsgService;

/**
 * IM 服务，登录 IM 后设置，之前为 null
 */
public class AimServices {
    /**
     * Plain public fields that the sign-in assigns directly; nothing here guards them.
     */
    public AIMConvService convService;
    public AIMMsgService msgService;
}
