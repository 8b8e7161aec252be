package hik.pm.frame.gaia2;

/**
 * Gaia Log上传结果监听
 */
@FunctionalInterface
public interface OnGLogUploadListener {
    /**
     * GLog上传结果
     *
     * @param success 成功与否
     */
    void onUploadResult(boolean success);
}
