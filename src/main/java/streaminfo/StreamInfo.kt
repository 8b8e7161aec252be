package streaminfo

/**
 * The temperature information that comes with a preview frame. Which kind it is depends on the
 * module: F2 modules put a realtime measurement upload in the frame header ([OutcomeUploadInfo]),
 * F1 modules send their private information block ([PrivateStreamInfo]).
 */
interface StreamInfo
