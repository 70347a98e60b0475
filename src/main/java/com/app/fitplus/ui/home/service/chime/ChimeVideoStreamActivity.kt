/*
 * Runs the client side of a scheduled video session over the Amazon Chime SDK, from loading the
 * session to leaving it. onCreate reads a session id from the intent and fetches the session
 * through the API layer. joinVideoSession then builds a DefaultMeetingSession, and init starts it
 * once camera and audio permissions are held. The activity registers itself for audio-video,
 * device, realtime, data-message and video-tile events, keeps roster, tile and mute state in two
 * ViewModels, and updates views on the main dispatcher under one Mutex. Phone calls, audio focus
 * changes and expert data messages mute or unmute the local microphone, and leaving goes through
 * exitFromMeeting, which stops media and clears pending work.
 */
package com.app.fitplus.ui.home.service.chime

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerdetector.ActiveSpeakerObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionCredentials
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.app.fitplus.App
import com.app.fitplus.R
import com.app.fitplus.api.APICallHandler
import com.app.fitplus.api.APICallManager
import com.app.fitplus.api.APIType
import com.app.fitplus.callback.IDialogCallback
import com.app.fitplus.model.apimodel.output.User
import com.app.fitplus.model.apimodel.output.UserProfile
import com.app.fitplus.model.base.Errors
import com.app.fitplus.ui.BaseActivity
import com.app.fitplus.ui.home.service.ServicesUtil
import com.app.fitplus.ui.home.service.activities.VideoSessionReviewActivity
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity
import com.app.fitplus.ui.home.service.chime.data.RosterAttendee
import com.app.fitplus.ui.home.service.chime.data.VideoCollectionTile
import com.app.fitplus.ui.home.service.chime.model.MeetingModel
import com.app.fitplus.ui.home.service.chime.model.MeetingSessionModel
import com.app.fitplus.ui.home.service.chime.service.VideoCallingRunning
import com.app.fitplus.ui.home.service.models.ChimeDataMessage
import com.app.fitplus.ui.home.service.models.LastVideoCallScheduleByIdRes
import com.app.fitplus.ui.home.service.models.VideoSession
import com.app.fitplus.ui.home.service.models.VideoSessionOrderRes
import com.app.fitplus.utils.AppUtil
import com.app.fitplus.utils.DialogUtils
import com.app.fitplus.utils.GraphUtils
import com.app.fitplus.utils.GsonUtils
import com.app.fitplus.utils.LoggerReport
import com.app.fitplus.utils.PreferenceKeeper
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ChimeVideoStreamActivity : BaseActivity(), DeviceChangeObserver,RealtimeObserver, AudioVideoObserver,
    VideoTileObserver,ActiveSpeakerObserver, DataMessageObserver, APICallHandler<Any> {

    private var TAG = ChimeVideoStreamActivity::class.java.simpleName
    /**
     * Topic used both to send state messages in changeStateDataMessage and to register and remove
     * the data-message observer, so sender and receiver must agree on it.
     */
    private val chatTopic: String = "chat"
    /**
     * Lifetime in milliseconds passed with each outgoing data message; 300000 ms is five minutes.
     */
    private val dataMessageTime: Int = 300000
    /**
     * Suffix that getAttendeeName appends to an attendee name when the attendee id ends with
     * CONTENT_DELIMITER.
     */
    private val CONTENT_NAME_SUFFIX = "<<Content>>"
    private val CONTENT_DELIMITER = "#content"
    /**
     * Limit used by canShowMoreRemoteVideoTile: four tiles when the local tile is tracked,
     * otherwise three.
     */
    private val maxTileCount: Int = 4
    private val logger = ConsoleLogger(LogLevel.DEBUG)
    /**
     * Both models come from ViewModelProvider scoped to this activity, so their roster, tile,
     * device and session state outlive a configuration change while this activity's own fields do
     * not.
     */
    private val meetingModel: MeetingModel by lazy { ViewModelProvider(this).get(
        MeetingModel::class.java) }
    private val meetingSessionModel: MeetingSessionModel by lazy {
        ViewModelProvider(this).get(MeetingSessionModel::class.java) }
    /**
     * Serializes the coroutine bodies that read and rewrite meetingModel.currentRoster, so join,
     * leave, signal, volume and speaker updates do not interleave.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Stays null until init copies it from meetingSessionModel; most calls through it use ?. so
     * they do nothing before then.
     */
    private  var audioVideo: AudioVideoFacade? = null
    private  var credentials: MeetingSessionCredentials? = null
    private var countDownTimer: CountDownTimer? = null
    private val audioDevices: MutableList<MediaDevice> = mutableListOf()
    /**
     * Main-dispatcher scope used to move SDK callbacks onto the UI thread before views are
     * touched.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * One request code is shared by the first permission request and the camera toggles, so
     * onRequestPermissionsResult handles them all the same way.
     */
    private val WEBRTC_PERMISSION_REQUEST_CODE = 1
    /**
     * All three must be granted for hasPermissionsAlready to return true.
     */
    private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Set from the order's payment record in joinVideoSession, or after an order is created in
     * onSuccess.
     */
    private var isPaymentDone = false
    private var currency: String? = null
    private var videoSession: VideoSession? = null
    /**
     * Caller code read from the intent extra "from", defaulting to 0.
     */
    private var from: Int? = 0
    private var tileCount: Int = 0
    private var paymentKey: String? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    private var trainerName: String? = null
    private var trainerPic: String? = null
    private var userName: String? = null
    /**
     * Total call length in milliseconds from the session; startTimer divides by it, in seconds, to
     * get the percentage left.
     */
    private var SESSION_DURATION: Long = 0
    /**
     * Milliseconds from now until callDate plus callDuration, computed once in joinVideoSession;
     * it is negative when the slot has already ended.
     */
    private var SESSION_REMAINING_TIME: Long = 0
    private var isVideoTileAdded: Boolean = false
    /**
     * Tile id looked up in currentVideoTiles by canShowMoreRemoteVideoTile to decide whether the
     * local tile counts toward maxTileCount.
     */
    private var localTileId: Int = 0
    /**
     * Only the value 1 makes runnableTrainerLeave leave the meeting; a host tile arriving or an
     * expert end message sets it to 0.
     */
    private var left: Int? = 0
    /**
     * When true, exitFromMeeting and onDestroy leave the audio-video facade held by
     * meetingSessionModel alone.
     */
    private var callEndWithSomeError = false
    /**
     * Tracks whether local video should run, so onStop can stop the camera and onStart can restart
     * it.
     */
    private var isSelfVideoRunning: Boolean = false
    /**
     * Main-looper handlers created in onCreate; exitFromMeeting and onDestroy remove their pending
     * runnables and set them to null.
     */
    private var handlerTrainerLeave: Handler? = null
    private var hideControlHandler: Handler? = null
    private var disableVideoHandler: Handler? = null
    private var enableVideoHandler: Handler? = null
    private var timeSlot: String? = null
    private var isFreeSessionAvailable: Boolean = false
    /**
     * Becomes true once the audio session starts or a session stops; until then onBackPressed
     * ignores the back key.
     */
    var isSessionStarted: Boolean = false
    /**
     * Posted 10 seconds after init, and again after each touch that reveals the controls, to fade
     * them out.
     */
    private val hideControlRunnable = Runnable {
        hideControlButtons()
    }

    /**
     * Turns the camera off and shows the disabled overlay; onVideoSessionStarted posts it 200 ms
     * after starting local video when the service has video disabled.
     */
    private val disableVideoRunnable = Runnable {
        audioVideo?.stopLocalVideo()
        findViewById<ConstraintLayout>(R.id.clPubDisabled).visibility = View.VISIBLE
        findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_off)
        isSelfVideoRunning = false
        meetingModel.setCameraOn(false)
    }


    /**
     * Posted 500 ms after local video starts in enableDisableSelfVideo to reveal the self-view
     * surface.
     */
    private val enableVideoRunnable = Runnable {
        findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clPubDisabled).visibility = View.VISIBLE
    }

    /**
     * Leaves the meeting only when left equals 1; any other value is just logged.
     */
    private val runnableTrainerLeave = Runnable {
        when (left) {
            1 -> {
                onLeaveMeeting()
            }
            else -> Log.d(TAG, " runnableTrainerLeave: CASE NOT HANDLED")
        }
    }

    private var user: User? = null
    private var profile: UserProfile? = null
    private lateinit var playbackAttributes: AudioAttributes
    /**
     * Handler on the thread that builds the activity; it delivers audio focus callbacks on API 26
     * and above.
     */
    private val audioFocusHandler = Handler()
    private lateinit var mAudioManager: AudioManager
    private lateinit var mAudioFocusRequest: AudioFocusRequest
    /**
     * Loss and transient loss mute the microphone, store the muted flag, announce false to the
     * other side and show the muted icon; regaining focus reverses all four. Other focus values,
     * such as ducking, are ignored.
     */
    private val afChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            audioVideo?.realtimeLocalMute()
            meetingModel.setMuted(true)
            changeStateDataMessage("audioStateChangedByUser", false)
            findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off)
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            audioVideo?.realtimeLocalMute()
            meetingModel.setMuted(true)
            changeStateDataMessage("audioStateChangedByUser", false)
            findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off)

        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            audioVideo?.realtimeLocalUnmute()
            meetingModel.setMuted(false)
            findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_on_white)
            changeStateDataMessage("audioStateChangedByUser", true)

        }
    }
    /**
     * Set when the API 26+ request returns AUDIOFOCUS_REQUEST_DELAYED; focus then arrives later
     * through afChangeListener.
     */
    private var audioFocusRequestDelayed = false
    private var audioFocusAuthorized = false
    private var telephonyManager: TelephonyManager? = null
    /**
     * Registered in joinVideoSession and removed in onDestroy. Ringing and off-hook both mute and
     * announce false, while idle unmutes and announces true, so the mic comes back on when a call
     * ends.
     */
    private var phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                audioVideo?.realtimeLocalMute()
                meetingModel.setMuted(true)
                changeStateDataMessage("audioStateChangedByUser", false)
                findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off)
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                audioVideo?.realtimeLocalUnmute()
                meetingModel.setMuted(false)
                findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_on_white)
                changeStateDataMessage("audioStateChangedByUser", true)

            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                //A call is dialing, active or on hold
                audioVideo?.realtimeLocalMute()
                meetingModel.setMuted(true)
                findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off)
                changeStateDataMessage("audioStateChangedByUser", false)

            }
            super.onCallStateChanged(state, phoneNumber)
        }
    }

    /**
     * Sets window flags, handlers, analytics and the user's display name, then hands over to
     * getBundleData, which starts the loading chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chime_video_stream)
        setStatusBarColor(AppUtil.getColor(R.color.colorWhite))

        // Full screen and keep-screen-on stop the device from sleeping during the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        handlerTrainerLeave = Handler(Looper.getMainLooper())
        hideControlHandler = Handler(Looper.getMainLooper())
        disableVideoHandler = Handler(Looper.getMainLooper())
        enableVideoHandler = Handler(Looper.getMainLooper())
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        user = PreferenceKeeper.getInstance().user
        if (user != null) {
            profile = user!!.userProfile
            if (profile != null) {
                userName = profile?.firstName + " " + profile?.lastName
            }
        }
        // The same preference is stored again by onLeaveMeeting.
        preferenceKeeper.saveUpFreeSessionHome(true)

        getBundleData()
    }

    /**
     * Reads "from" and "videoSessionId". With no extras at all nothing happens, and the activity
     * stays on its first layout.
     */
    private fun getBundleData() {
        if (intent?.extras != null) {
            val bundle = intent.extras
            from = bundle!!.getInt("from", 0)
            val videoSessionId = bundle.getString("videoSessionId")
            // An empty or missing id closes the activity at once. Otherwise the start view and
            // audio focus come before the fetch, whose answer arrives in onSuccess.
            if (!TextUtils.isEmpty(videoSessionId)) {
                enableStartSessionView()
                requestAudioFocus()
                LoggerReport.addLoggerFile("getBundleData " + videoSessionId)
                getVideoSessionById(videoSessionId!!)
            } else {
                finish()
                LoggerReport.addLoggerFile("METHOD getIntentData : session id is missed")
            }
        }
    }


    /**
     * Requires meetingSessionModel.meetingSession to be set, as joinVideoSession does, because
     * getAudioVideo reads the facade from that model. It starts audio and remote video, registers
     * observers, joins on the server, checks free sessions, picks an audio device and wires the
     * controls.
     */
    private fun init() {
        findViewById<ConstraintLayout>(R.id.clSubDisabled).visibility = View.GONE
        audioVideo = getAudioVideo()
        credentials = getMeetingSessionCredentials()
        audioVideo?.start()
        audioVideo?.startRemoteVideo()
        // Observers are added right after start, so later SDK callbacks reach this activity's
        // overrides.
        registerChimeObservers()
        // The device list leaves out OTHER types; the !! makes this line throw if the facade is
        // null.
        meetingModel.currentMediaDevices =
                audioVideo!!.listAudioDevices().filter { it.type != MediaDeviceType.OTHER }

        // Tells the backend the user joined; the result comes back under API_JOIN_SESSION_BY_USER.
        if (!TextUtils.isEmpty(videoSession?.videoSessionId)) {
            joinSessionByUser(videoSession?.videoSessionId!!)
        }
        // Either marks the session as free or asks for a payment order.
        checkFreeSession(videoSession)
        setPreferredMediaDeviceType(meetingModel.getCurrentMediaDevices())

        findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off_white)
        findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_off)
        setListeners()
        hideControlHandler?.removeCallbacks(hideControlRunnable)
        // Clears any earlier hide and schedules a new one 10 seconds ahead.
        hideControlHandler?.postDelayed(hideControlRunnable, 10000)
        startService()
    }

    /**
     * Maps parentCategory to a free-session counter: 1 uses doctor, 2 dietician and 3 trainer
     * sessions. A count above zero sets isFreeSessionAvailable, while a null count, zero or any
     * other category leaves it unchanged.
     */
    private fun checkFreeSession(videoSession: VideoSession?) {
        val freeDoctorSessions = videoSession?.freeSessionsLeftObject?.freeDoctorSessions
        val freeTrainerSessions = videoSession?.freeSessionsLeftObject?.freeTrainerSessions
        val freeDieticianSessions = videoSession?.freeSessionsLeftObject?.freeDieticianSessions
        // A missing category becomes 0, which falls to the logging branch.
        val parentCategory = videoSession?.expertDetails?.serviceDetails?.parentCategory ?: 0
        when (parentCategory) {
            1 -> {
                if (freeDoctorSessions != null) {
                    if (freeDoctorSessions > 0) {
                        isFreeSessionAvailable = true
                    }
                }
            }
            2 -> {
                if (freeDieticianSessions != null) {
                    if (freeDieticianSessions > 0) {
                        isFreeSessionAvailable = true
                    }
                }
            }
            3 -> {
                if (freeTrainerSessions != null) {
                    if (freeTrainerSessions > 0) {
                        isFreeSessionAvailable = true
                    }
                }
            }
            else -> {
                Log.d("AAAAAA", "isFreeSessionAvailable: $isFreeSessionAvailable")
            }
        }

        // With no free session an order is requested; videoSession is non-null here because init
        // runs only after joinVideoSession has a session.
        if (isFreeSessionAvailable) {
            LoggerReport.addLoggerFile(" Parent cate :: $parentCategory free session is available $isFreeSessionAvailable")
        } else {
            createVideoSessionOrder(videoSession!!)
        }
    }
    /**
     * Restarts the camera only when it was running before onStop stopped it, then applies the
     * preferred audio device again.
     */
    override fun onStart() {
        super.onStart()
        if (audioVideo!=null && isSelfVideoRunning) {
            if(isSelfVideoRunning){
                audioVideo?.startLocalVideo()
                findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_on)
            }
        }
        setPreferredMediaDeviceType(meetingModel.getCurrentMediaDevices())
        LoggerReport.addLoggerFile(
            "onStart fun called: " +
                    "setPreferredMediaDeviceType ${meetingModel.getCurrentMediaDevices().size}"
        )
    }

    /**
     * Stops the camera while the activity is hidden but keeps isSelfVideoRunning true, so onStart
     * can resume it.
     */
    override fun onStop() {
        super.onStop()
        if (audioVideo!=null && isSelfVideoRunning) {
            audioVideo?.stopLocalVideo()
            findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_off)

        }
    }


    /**
     * Binds the control buttons; switch camera, video toggle and mute each log an analytics event
     * before acting.
     */
    private fun setListeners() {
        findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_on)
        findViewById<AppCompatImageView>(R.id.ivSwitchCamera).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                getString(R.string.analytics_class_name),
                ChimeVideoStreamActivity::class.java.simpleName
            )
            firebaseAnalytics!!.logEvent(
                getString(R.string.analytics_video_session_switch_camera),
                bundle
            )
            toggleCamera()
        }

        findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setOnClickListener {
            AppUtil.preventTwoClick(it)
            val bundle = Bundle()
            bundle.putString(getString(R.string.analytics_class_name),  ChimeVideoStreamActivity::class.java.simpleName)
            firebaseAnalytics!!.logEvent(getString(R.string.analytics_video_session_enable_disable_video),bundle)

            enableDisableSelfVideo()
        }

        // A touch anywhere on the root shows the controls only if they are hidden, then
        // reschedules the 10-second hide.
        findViewById<ConstraintLayout>(R.id.clVideoCallRootView).setOnTouchListener { _, _ ->

            if(findViewById<ConstraintLayout>(R.id.clBottomActionContainer).visibility==View.GONE || findViewById<ConstraintLayout>(R.id.clBottomActionContainer).visibility == View.INVISIBLE){
                showControlButtons()
                if (hideControlHandler != null){
                    hideControlHandler?.removeCallbacks(hideControlRunnable)
                    hideControlHandler?.postDelayed(hideControlRunnable, 10000)
                }
            }
            // Returning true consumes every touch on the root view.
            true
        }

        // Asks for confirmation; only a yes leaves through onLeaveMeeting and shows the
        // disconnected-by-user toast.
        findViewById<RelativeLayout>(R.id.rlDisconnectCall).setOnClickListener {
            DialogUtils.showAlert(this,
                getString(R.string.app_name),
                getString(R.string.text_exit_fom_meeting),
                getString(R.string.yes),
                getString(R.string.no),
                object : IDialogCallback {
                    override fun onClick(item: Boolean) {
                        if (item) {
                            onLeaveMeeting()
                            AppUtil.showToast(getString(R.string.text_msg_dis_by_user))
                        }
                    }
                })

        }

        // Shows the unmuted icon here; onAudioSessionStarted later sets the icon to match the
        // actual mute state.
        findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_on_white)
        findViewById<AppCompatImageView>(R.id.imageViewMute).setOnClickListener {
            AppUtil.preventTwoClick(it)
            val bundle = Bundle()
            bundle.putString(
                getString(R.string.analytics_class_name),
                ChimeVideoStreamActivity::class.java.simpleName
            )
            firebaseAnalytics!!.logEvent(
                getString(R.string.analytics_video_session_mute_unmute),
                bundle
            )
            toggleMute()
        }

        findViewById<AppCompatImageView>(R.id.imageViewExpand).setOnClickListener {

        }

    }



    /**
     * Handles only the shared request code; an empty result array, as when the dialog is
     * cancelled, counts as missing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == WEBRTC_PERMISSION_REQUEST_CODE) {
            val isPermissionMissing = grantResults.isEmpty() ||
                grantResults.any { result -> result != PackageManager.PERMISSION_GRANTED }
            // Any denial shows a toast, logs analytics and leaves the meeting.
            if (isPermissionMissing) {
                val toastMessage = R.string.user_notification_permission_error
                notifyHandler(getString(toastMessage))
                val bundle = Bundle()
                bundle.putString(
                    getString(R.string.analytics_class_name),
                    ChimeVideoStreamActivity::class.java.simpleName
                )
                firebaseAnalytics!!.logEvent(
                    getString(R.string.analytics_video_session_permission_missing),
                    bundle
                )
                exitFromMeeting()
            } else {
                // A full grant runs init, and this also happens after a grant requested by the
                // camera toggles.
                init()
            }
        }
    }



    /**
     * Handles API successes: the session fetch leads into joinVideoSession, the join call only
     * hides progress, and the order call stores payment details.
     */
    override fun onSuccess(apiType: APIType?, response: Any?) {
        when (apiType) {
            APIType.GET_VIDEO_SESSION_BY_SCHEDULED_ID -> {
                if (response is LastVideoCallScheduleByIdRes) {
                    if (response.result != null) {
                        paymentKey = response.apiKey
                        videoSession = response.result
                        joinVideoSession(videoSession)
                    } else {
                        LoggerReport.addLoggerFile(" Summary session object is empty")
                    }
                }
            }
            APIType.API_JOIN_SESSION_BY_USER -> {
                hideProgressBar()
                LoggerReport.addLoggerFile(" onSuccess : API_JOIN_SESSION_BY_USER")
            }
            APIType.API_TO_CREATE_VIDEO_ORDER -> {
                if (response is VideoSessionOrderRes) {
                    // The key is also saved in PreferenceKeeper, where createVideoSessionOrder
                    // reads it back once an order exists.
                    PreferenceKeeper.getInstance().saveRazorPayKey(response.apiKey)
                    paymentKey = response.apiKey
                    val result = response.result
                    if (result != null) {
                        val razorpayPayment = result.razorpayPayment
                        if (razorpayPayment != null) {
                            // The !! throws if the payment record has no flag.
                            isPaymentDone = razorpayPayment.isPaymentDone!!
                        }
                        currency = result.currency
                        // Storing the order on the session makes later createVideoSessionOrder
                        // calls take the existing-order branch.
                        videoSession?.videoSessionOrderId = result
                    }
                }
            }
           else ->{
               LoggerReport.addLoggerFile("CHIME CALL AC onSuccess : CASE NOT HANDLED")
           }
        }
    }


    /**
     * Needs both attendee and meeting info from the server; without either it shows an error, sets
     * callEndWithSomeError and exits. Otherwise it arms the phone listener, clears the scheduled
     * alarm and notification, fills in the header, builds the meeting session and starts through
     * init or the permission request.
     */
    private fun joinVideoSession(videoSession: VideoSession?) {
        LoggerReport.addLoggerFile("joinVideoSession videoSession" + videoSession?.chimeAttendeeInfo?.attendee?.attendeeId)
        val chimeAttendeeInfo = videoSession?.chimeAttendeeInfo
        val chimeMeetingSession = videoSession?.chimeMeetingSession
        if (chimeAttendeeInfo != null && chimeMeetingSession != null) {
            telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            val callDate = videoSession.callDate
            timeSlot = videoSession.callTimeSlot
            val videoSessionOrderId = videoSession.videoSessionOrderId
            // callDate, the start time in milliseconds, is used as the alarm key and, cast to Int,
            // as the notification id.
            ServicesUtil.cancelAlarm(callDate)
            AppUtil.clearNotification(this,callDate.toInt())

            // Type 1 hides the live count; every other type shows it.
            if(videoSession.videoSessionType==1){
                findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.GONE
            }else{
                findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.VISIBLE
            }

            val calendar = Calendar.getInstance()
            val currentTimeInMillis = calendar.timeInMillis
            // Example: a callDate of 10:00 and a callDuration of 1,800,000 ms give an end of
            // 10:30, so at 10:10 the remaining time is 1,200,000 ms.
            val endTime: Long = videoSession.callDate + videoSession.callDuration
            SESSION_DURATION = videoSession.callDuration
            SESSION_REMAINING_TIME = endTime - currentTimeInMillis

            val expertDetails = videoSession.expertDetails
            trainerName = "${expertDetails?.firstName} ${expertDetails?.lastName}"
            trainerPic = expertDetails?.profilePic
            AppUtil.loadImageCircle(findViewById(R.id.imageViewTrainerPic),expertDetails?.profilePic)
            // The trainer picture keeps beating while the waiting layout is shown.
            val anim = AnimationUtils.loadAnimation(this, R.anim.animation_beat)
            anim.reset()
            findViewById<AppCompatImageView>(R.id.imageViewTrainerPic).clearAnimation()
            findViewById<AppCompatImageView>(R.id.imageViewTrainerPic).startAnimation(anim)

            // Payment status comes from the stored order when one exists.
            if (videoSessionOrderId != null) {
                val razorpayPayment = videoSessionOrderId.razorpayPayment
                if (razorpayPayment != null) {
                    isPaymentDone = razorpayPayment.isPaymentDone!!
                }
            } else {
                LoggerReport.addLoggerFile("videoSessionOrderId details are missing")
            }
            // createSessionConfiguration returns null when meeting or attendee data cannot become
            // SDK responses, and the null path below then ends the call.
            val sessionConfig = createSessionConfiguration(videoSession)
            var meetingSession: DefaultMeetingSession? = null
            if (sessionConfig != null) {
                meetingSession = DefaultMeetingSession(
                    sessionConfig,
                    logger,
                    App.getInstance()
                )
            }
            if (meetingSession == null) {
                AppUtil.showToast(getString(R.string.user_notification_meeting_start_error))
                callEndWithSomeError = true
                exitFromMeeting()
            } else {
                meetingSessionModel.meetingSession = meetingSession
                enableStartSessionView()
                // If permissions are already held the session starts now; otherwise init waits for
                // onRequestPermissionsResult.
                if (hasPermissionsAlready()) {
                    init()
                } else {
                    requestPermissions(PERMISSIONS, WEBRTC_PERMISSION_REQUEST_CODE)
                }
            }
            hideProgressBar()
        }else{
            hideProgressBar()
            LoggerReport.addLoggerFile("METHOD getIntentData : MAY BE video session , attendee inf, chime session info missing")
            AppUtil.showToast(getString(R.string.user_notification_meeting_start_error))
            callEndWithSomeError = true
            val bundle = Bundle()
            bundle.putString(
                getString(R.string.analytics_class_name),
                ChimeVideoStreamActivity::class.java.simpleName
            )
            firebaseAnalytics!!.logEvent(
                getString(R.string.analytics_video_session_error_in_starting_session),
                bundle
            )
            exitFromMeeting()
        }
    }


     /**
      * Failures of the session fetch or the join hide the progress bar and show the server
      * message; an order failure only shows the message.
      */
     override fun onFailure(apiType: APIType?, code: Int, errors: Errors?) {
         when (apiType) {
             APIType.GET_VIDEO_SESSION_BY_SCHEDULED_ID -> {
                 hideProgressBar()
                 showSnackbar(errors?.errorMessage)
             }
             APIType.API_JOIN_SESSION_BY_USER -> {
                 showSnackbar(errors?.errorMessage)
                 hideProgressBar()
             }
             APIType.API_TO_CREATE_VIDEO_ORDER -> {
                 showSnackbar(errors?.errorMessage)
             }
             else -> {
                 Log.d(TAG, "onFailure: $apiType")
             }
         }
     }

    /**
     * Stores the new device list and picks the preferred device again.
     */
    override fun onAudioDeviceChanged(freshAudioDeviceList: List<MediaDevice>) {
         meetingModel.setCurrentMediaDevices(freshAudioDeviceList)
         setPreferredMediaDeviceType(freshAudioDeviceList)
         LoggerReport.addLoggerFile("onAudioDeviceChanged fun called")
     }

    /**
     * Removes dropped attendees from the roster inside a coroutine and refreshes the live count;
     * type 1 sessions keep the count hidden.
     */
    override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) {
        uiScope.launch {
            mutex.withLock {
                attendeeInfo.forEach { (attendeeId, _) ->
                    meetingModel.currentRoster.remove(attendeeId)
                }
                if (videoSession!=null && videoSession?.videoSessionType==1) {
                    if(findViewById<ConstraintLayout>(R.id.clLiveCount).visibility==View.VISIBLE){
                        findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.GONE
                    }
                }else{
                    // The count is one less than the roster size: a roster of 3 shows "Live 2",
                    // and a roster of 1 hides the badge with INVISIBLE.
                    val size = meetingModel.currentRoster.size-1
                    if(size!=0){
                        findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.textViewLiveCount).text ="Live " +size
                    }else{
                        findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.INVISIBLE
                    }
                }

            }
        }
        // This loop runs right away on the calling thread, before the coroutine above; if the host
        // is among those dropped, the user leaves the meeting.
        attendeeInfo.forEach { (attendeeId, externalUserId) ->
            logWithFunctionName(object{}.javaClass.enclosingMethod?.name, "$externalUserId dropped")
            if(attendeeId == videoSession?.chimeHostInfo?.attendee?.attendeeId){
                exitFromMeeting()
                notifyHandler(getString(R.string.text_msg_dis_by_error))
            }
        }
    }

    /**
     * Adds each new attendee with a name taken from its external user id, then refreshes the live
     * count by the same rule as onAttendeesDropped.
     */
    override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) {
        uiScope.launch {
            mutex.withLock {
                attendeeInfo.forEach { (attendeeId, externalUserId) ->
                    val attendee = meetingModel.currentRoster[attendeeId]
                    // An attendee already in the roster keeps its entry, so repeated join events
                    // do not reset its volume or signal data.
                    if (attendee == null) {
                        meetingModel.currentRoster[attendeeId] = RosterAttendee(
                            attendeeId,
                            getAttendeeName(attendeeId, externalUserId)
                        )
                    }
                }
                if (videoSession != null && videoSession?.videoSessionType == 1) {
                    if(findViewById<ConstraintLayout>(R.id.clLiveCount).visibility==View.VISIBLE){
                        findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.GONE
                    }
                }else{
                    val size = (meetingModel.currentRoster.size-1)
                    if(size!=0){
                        findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.textViewLiveCount).text ="Live " +size
                    }else{
                        findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.INVISIBLE
                    }
                }
            }
        }

    }

    /**
     * Removes each attendee and refreshes the live count once per attendee; when the host leaves,
     * the user exits and sees a disconnect toast.
     */
    override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) {
        uiScope.launch {
            mutex.withLock {
                attendeeInfo.forEach { (attendeeId, externalUserId) ->
                    meetingModel.currentRoster.remove(attendeeId)
                    // The try sits inside the loop, so a failure for one attendee does not stop
                    // the others.
                    try {
                        if (videoSession != null && videoSession?.videoSessionType == 1) {
                            if(findViewById<ConstraintLayout>(R.id.clLiveCount).visibility==View.VISIBLE){
                                findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.GONE
                            }
                        }else{
                            val size = meetingModel.currentRoster.size-1
                            if(size!=0){
                                findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.VISIBLE
                                findViewById<AppCompatTextView>(R.id.textViewLiveCount).text ="Live " +size
                            }else{
                                findViewById<ConstraintLayout>(R.id.clLiveCount).visibility = View.INVISIBLE
                            }
                        }
                        if(attendeeId==videoSession?.chimeHostInfo?.attendee?.attendeeId){
                            exitFromMeeting()
                            notifyHandler(getString(R.string.text_msg_dis_by_error))
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Only the host's mute produces a toast naming the trainer, and only when the host record has
     * an external user id.
     */
    override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) {
        attendeeInfo.forEach { (attendeeId, externalUserId) ->
            logWithFunctionName(
                object {}.javaClass.enclosingMethod?.name,
                "Attendee with attendeeId $attendeeId and externalUserId $externalUserId muted"
            )

            if (attendeeId == videoSession?.chimeHostInfo?.attendee?.attendeeId) {
                if (videoSession?.chimeHostInfo?.attendee?.externalUserId != null) {
                    val expertDetails = videoSession?.expertDetails
                    val trainerName = "${expertDetails?.firstName} ${expertDetails?.lastName}"
                    notifyHandler(getString(R.string.text_msg_trainer_on_mute, trainerName))
                }
            }
        }
    }

    /**
     * Unlike onAttendeesMuted, no external-id check is made before the trainer-unmuted toast.
     */
    override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) {

        attendeeInfo.forEach { (attendeeId, externalUserId) ->
            logger.info(TAG, "Attendee with attendeeId $attendeeId and externalUserId $externalUserId unmuted")
            if (attendeeId == videoSession?.chimeHostInfo?.attendee?.attendeeId) {
                val expertDetails = videoSession?.expertDetails
                val trainerName = "${expertDetails?.firstName} ${expertDetails?.lastName}"
                notifyHandler(getString(R.string.text_msg_trainer_on_unmute, trainerName))
            }
        }
    }


    /**
     * Copies each roster entry with the new signal strength and warns the user when the host's
     * strength is Low.
     */
    override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) {
        uiScope.launch {

            mutex.withLock {
                signalUpdates.forEach { (attendeeInfo, signalStrength) ->
                    logWithFunctionName(
                        "onSignalStrengthChanged",
                        "${attendeeInfo.externalUserId} $signalStrength",
                        LogLevel.DEBUG
                    )

                    val previousSignalStrength = meetingModel.currentRoster[attendeeInfo.attendeeId]
                    if (previousSignalStrength != null) {
                        // RosterAttendee is rebuilt rather than changed in place, keeping name,
                        // volume and speaker flag; attendees not in the roster are skipped.
                        meetingModel.currentRoster[attendeeInfo.attendeeId] = RosterAttendee(previousSignalStrength.attendeeId,
                            previousSignalStrength.attendeeName,volumeLevel =  previousSignalStrength.volumeLevel,
                            signalStrength =signalStrength,isActiveSpeaker =  previousSignalStrength.isActiveSpeaker)
                    }
                    if(attendeeInfo.attendeeId==videoSession?.chimeHostInfo?.attendee?.attendeeId){
                        val signalStrength = meetingModel.currentRoster[attendeeInfo.attendeeId]
                        if(signalStrength?.signalStrength==SignalStrength.Low){
                            notifyHandler(getString(R.string.text_msg_trainer_end_signal))
                        }
                    }
                }
            }
        }
    }


    /**
     * Same copy pattern as onSignalStrengthChanged, replacing only the volume level.
     */
    override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) {
        uiScope.launch {
            mutex.withLock {
                volumeUpdates.forEach { (attendeeInfo, volumeLevel) ->
                    val previousVolumeLevel = meetingModel.currentRoster[attendeeInfo.attendeeId]
                    if (previousVolumeLevel != null) {
                        meetingModel.currentRoster[attendeeInfo.attendeeId] = RosterAttendee(previousVolumeLevel.attendeeId,
                            previousVolumeLevel.attendeeName,volumeLevel =   volumeLevel,
                            signalStrength =previousVolumeLevel.signalStrength,isActiveSpeaker =  previousVolumeLevel.isActiveSpeaker)
                    }
                }
            }
        }
    }


    override fun onAudioSessionCancelledReconnect() {
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name)
    }

    override fun onAudioSessionDropped() {
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name)
    }

    /**
     * Type 1 sessions start unmuted and all others muted. The waiting view then gives way to the
     * call view, and isSessionStarted turns on the back-key dialog.
     */
    override fun onAudioSessionStarted(reconnecting: Boolean) {
        if (videoSession != null && videoSession?.videoSessionType == 1) {
            audioVideo?.realtimeLocalUnmute()
            meetingModel.setMuted(false)
            findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_on_white)
        }else{
            audioVideo?.realtimeLocalMute()
            meetingModel.setMuted(true)
            findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off_white)
        }

        disableStartSessionView()
        findViewById<ConstraintLayout>(R.id.clSubDisabled).visibility = View.VISIBLE
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name, "reconnecting: $reconnecting")
        isSessionStarted = true
    }

    /**
     * Shows the connecting text both on the first connect and on reconnects.
     */
    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {
        findViewById<AppCompatTextView>(R.id.textViewConnecting).text = getString(R.string.text_connecting)
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name, "reconnecting: $reconnecting")
    }

    /**
     * Shows a toast and logs the status code; it also sets isSessionStarted.
     */
    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        notifyHandler(getString(R.string.text_msg_audio_session_has_stoped))
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name, sessionStatus.statusCode.toString())
        LoggerReport.addLoggerFile("Audio : status " + sessionStatus.statusCode)
        isSessionStarted = true
    }

    /**
     * Reuses the trainer poor-signal message for the local connection.
     */
    override fun onConnectionBecamePoor() {
        notifyHandler(getString(R.string.text_msg_trainer_end_signal))
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name)
    }

    override fun onConnectionRecovered() {
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name)
    }

    /**
     * Acts only on status OK. The service's isVideoEnabled flag decides whether the camera stays
     * on, and a missing expert or service record counts as disabled.
     */
    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {
        logWithFunctionName(object{}.javaClass.enclosingMethod?.name, sessionStatus.statusCode.toString())
        if (sessionStatus.statusCode == MeetingSessionStatusCode.OK){
            val expertDetails = videoSession?.expertDetails
            val isVideoEnable = if (expertDetails != null) {
                expertDetails.serviceDetails?.isVideoEnabled ?: run {
                    LoggerReport.addLoggerFile("onVideoSessionStarted : serviceDetails are missing ")
                    false
                }
            } else {
                LoggerReport.addLoggerFile("onVideoSessionStarted : expertDetails are missing ")
                false
            }

            if(isVideoEnable){
                audioVideo?.startLocalVideo()
                findViewById<ConstraintLayout>(R.id.clPubDisabled).visibility = View.VISIBLE
                findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).isEnabled=true
                findViewById<AppCompatTextView>(R.id.textViewDisable).text = getString(R.string.text_waiting_for_trainer_video)
                findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_on)
                isSelfVideoRunning = true
                meetingModel.setCameraOn(true)
            }else{
                findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.INVISIBLE
                audioVideo?.startLocalVideo()
                findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_off)
                findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).isEnabled=false
                findViewById<AppCompatTextView>(R.id.textViewDisable).text = getString(R.string.text_msg_self_video_disabled)
                findViewById<ConstraintLayout>(R.id.clPubDisabled).visibility = View.VISIBLE
                isSelfVideoRunning = true
                meetingModel.setCameraOn(true)
                disableVideoHandler?.removeCallbacks(disableVideoRunnable)
                disableVideoHandler?.postDelayed(disableVideoRunnable,200)
            }

        }
    }

    override fun onVideoSessionStartedConnecting() {
        logWithFunctionName(object {}.javaClass.enclosingMethod?.name)
    }

    /**
     * Sets isSessionStarted and logs the status; the try wraps only the log call.
     */
    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {
        isSessionStarted = true
        try {
            logWithFunctionName(object {}.javaClass.enclosingMethod?.name, sessionStatus.statusCode.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a long toast from the main dispatcher, so it can be called from SDK callback threads.
     */
    private fun notifyHandler(toastMessage: String) {
        uiScope.launch {
            Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Puts the function name in front of the message when one is given; DEBUG goes to debug output
     * and every other level to info.
     */
    private fun logWithFunctionName(
        fnName: String?,
        msg: String = "",
        logLevel: LogLevel = LogLevel.INFO
    ) {
        var message = msg
        fnName?.let {
            message = "[Function] [$fnName]: $msg"
        }
        when (logLevel) {
            LogLevel.DEBUG -> logger.debug(TAG, message)
            else -> logger.info(TAG, message)
        }
    }

    /**
     * Runs on the main dispatcher. Content tiles are only logged, and the local tile binds to the
     * mirrored self view. A new remote tile binds only when it belongs to the host.
     */
    override fun onVideoTileAdded(tileState: VideoTileState) {
        uiScope.launch {
            try {
                logger.info(TAG, "Video track added, titleId: ${tileState.tileId}, attendeeId: ${tileState.attendeeId}, isContent ${tileState.isContent} with size ${tileState.videoStreamContentWidth}*${tileState.videoStreamContentHeight}")
                if (tileState.isContent) {
                    Log.d(TAG, "onVideoTileAdded: THIS IS FOR SHARE SCREEN")
                }else if (tileState.isLocalTile) {
                    findViewById<ConstraintLayout>(R.id.clPubDisabled).visibility = View.VISIBLE
                    findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.VISIBLE
                    val tile = createVideoCollectionTile(tileState)
                    meetingModel.currentVideoTiles[tileState.tileId] = tile
                    val localTileSurface = findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface)
                    // Mirroring flips the self view horizontally, like a mirror.
                    localTileSurface.setMirror(true)
                    audioVideo?.bindVideoView(localTileSurface, tile.videoTileState.tileId)
                }else  if (!meetingModel.currentVideoTiles.containsKey(tileState.tileId)) {
                    if(tileState.attendeeId==videoSession?.chimeHostInfo?.attendee?.attendeeId){
                        val attendee = meetingModel.currentRoster[tileState.attendeeId]
                        val attendeeName = attendee?.attendeeName ?: ""
                        findViewById<AppCompatTextView>(R.id.textViewTrainerName).text = attendeeName
                        // The host's video resets left and restarts the countdown, cancelling any
                        // earlier timer first.
                        left = 0
                        val tile = createVideoCollectionTile(tileState)
                        meetingModel.currentVideoTiles[tileState.tileId] = tile
                        val remoteTileSurface = findViewById<DefaultVideoRenderView>(R.id.subsVideoSurface)
                        if(countDownTimer!=null){
                            countDownTimer?.cancel()
                            startTimer()
                        }else{
                            startTimer()
                        }
                        audioVideo?.bindVideoView(remoteTileSurface, tile.videoTileState.tileId)
                        // progressBarVideo shows the remaining percentage that startTimer writes
                        // each second.
                        findViewById<ProgressBar>(R.id.progressBarVideo).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.clSubDisabled).visibility = View.INVISIBLE
                    }else{
                        Log.d(TAG, "onVideoTileAdded: CASE NOT HANDLED")
                    }
                } else {
                    LoggerReport.addLoggerFile("onVideoTileAdded: CASE NOT HANDLED")
                }
            } catch (e: Exception) {
              e.printStackTrace()
            }
        }
    }

    /**
     * Only a pause caused by poor connection is logged, with the attendee's name.
     */
    override fun onVideoTilePaused(tileState: VideoTileState) {
        try {
            if (tileState.pauseState == VideoPauseState.PausedForPoorConnection) {
                val attendee = meetingModel.currentRoster[tileState.attendeeId]
                val attendeeName = attendee?.attendeeName ?: ""
                logWithFunctionName(object {}.javaClass.enclosingMethod?.name, "$attendeeName video paused")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the overlays for local or host tiles, unbinds the view, then drops the tile from
     * whichever map holds it.
     */
    override fun onVideoTileRemoved(tileState: VideoTileState) {
        uiScope.launch {

            val tileId = tileState.tileId

            logger.info(TAG, "Video track removed, titleId: $tileId, attendeeId: ${tileState.attendeeId}")
            try {
                if (tileState.isLocalTile) {
                    findViewById<ConstraintLayout>(R.id.clPubDisabled).visibility = View.VISIBLE
                    findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.INVISIBLE
                } else {
                    if(tileState.attendeeId==videoSession?.chimeHostInfo?.attendee?.attendeeId){
                        findViewById<ConstraintLayout>(R.id.clSubDisabled).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.textViewDisable).text = getString(R.string.text_trainer_video_has_disabled)
                    }
                }
                audioVideo?.unbindVideoView(tileId)
                // Freeing a current tile promotes the first waiting tile from nextVideoTiles when
                // canShowMoreRemoteVideoTile allows it; showVideoTile puts that tile into the
                // current or screen map.
                if (meetingModel.currentVideoTiles.containsKey(tileId)) {
                    meetingModel.currentVideoTiles.remove(tileId)
                    if (meetingModel.nextVideoTiles.isNotEmpty() && canShowMoreRemoteVideoTile()) {
                        val nextTile = meetingModel.nextVideoTiles.iterator().next().value
                        showVideoTile(nextTile.videoTileState)
                        meetingModel.nextVideoTiles.remove(nextTile.videoTileState.tileId)
                    }
                } else if (meetingModel.nextVideoTiles.containsKey(tileId)) {
                    meetingModel.nextVideoTiles.remove(tileId)
                } else if (meetingModel.currentScreenTiles.containsKey(tileId)) {
                    meetingModel.currentScreenTiles.remove(tileId)
                   }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onVideoTileResumed(tileState: VideoTileState) {
        try {
            val attendee = meetingModel.currentRoster[tileState.attendeeId]
            val attendeeName = attendee?.attendeeName ?: ""
            logWithFunctionName(object {}.javaClass.enclosingMethod?.name, "$attendeeName video resumed")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onVideoTileSizeChanged(tileState: VideoTileState) {
        logger.info(
                TAG,
                "Video stream content size changed to ${tileState.videoStreamContentWidth}*${tileState.videoStreamContentHeight} for tileId: ${tileState.tileId}"
        )
    }

    /**
     * Asks the SDK for active-speaker score callbacks every 1000 ms; onActiveSpeakerScoreChanged
     * ignores them.
     */
    override val scoreCallbackIntervalMs: Int?
        get() = 1000

    /**
     * Builds the set of active speaker ids and flips isActiveSpeaker on any roster entry whose
     * flag disagrees with membership in that set.
     */
    override fun onActiveSpeakerDetected(attendeeInfo: Array<AttendeeInfo>) {
        uiScope.launch {
            mutex.withLock {
                val activeSpeakers = attendeeInfo.map { attendee -> attendee.attendeeId }.toSet()
                meetingModel.currentRoster.values.forEach { rosterAttendee ->
                    if (activeSpeakers.contains(rosterAttendee.attendeeId) != rosterAttendee.isActiveSpeaker) {
                        meetingModel.currentRoster[rosterAttendee.attendeeId] = RosterAttendee(
                                rosterAttendee.attendeeId,
                                rosterAttendee.attendeeName,
                                rosterAttendee.volumeLevel,
                                rosterAttendee.signalStrength,
                                !rosterAttendee.isActiveSpeaker

                        )
                    }
                }
            }
        }
    }

    /**
     * Parses each message as a ChimeDataMessage. A "callEndedByExpert" type, matched ignoring
     * case, ends the call and opens the review screen, while "audioStateChangedByExpert" aimed at
     * this attendee mutes or unmutes the microphone. Any exception is printed and the message is
     * dropped.
     */
    override fun onDataMessageReceived(dataMessage: DataMessage) {
        try {
            val chimeDataMessage = GsonUtils.parseJson(dataMessage.text(),
                ChimeDataMessage::class.java) as ChimeDataMessage
            val type = chimeDataMessage.type
            val audioState = chimeDataMessage.state
            val attendeeId = chimeDataMessage.AttendeeId

            val consumerAttendeeId =  videoSession?.chimeAttendeeInfo?.attendee?.attendeeId
            val consumerExternalUserId = videoSession?.chimeAttendeeInfo?.attendee?.externalUserId

            if (!TextUtils.isEmpty(type) && type.equals("callEndedByExpert",true)) {
                // The end-of-call handling runs on the UI thread because it stops media and starts
                // an activity.
                runOnUiThread {
                    left = 0
                    if(videoSession!=null){
                        videoSession?._id as String
                        // Observers are removed and media stopped before the review screen opens.
                        unregisterChimeObservers()
                        handlerTrainerLeave?.removeCallbacks(runnableTrainerLeave)
                        handlerTrainerLeave = null
                        audioVideo?.stop()
                        if (videoSession != null) {
                            val bundle = Bundle()
                            // The review screen gets from = 5, the free-session flag and the whole
                            // session as JSON.
                            bundle.putInt("from", 5)
                            bundle.putBoolean("is_free_session",isFreeSessionAvailable)
                            bundle.putString("model", GsonUtils.getJsonString(videoSession))
                            launchActivity(VideoSessionReviewActivity::class.java,bundle)

                        }
                        // exitFromMeeting then repeats the teardown and closes through the default
                        // back handling.
                        exitFromMeeting()
                    }else{
                        Log.d(TAG, "onDataMessageReceived:  CASE NOT HANDLED")
                    }

                }

            }

            // A state of false from the expert unmutes this user and true mutes; both cases
            // require the message's AttendeeId to equal this user's attendee id.
            if (!TextUtils.isEmpty(attendeeId) && type.equals("audioStateChangedByExpert",true) && attendeeId==consumerAttendeeId && !audioState) {
                audioVideo?.realtimeLocalUnmute()
                findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_on_white)
                // The stored flag is flipped rather than set, so it matches the microphone only if
                // it was right before.
                meetingModel.setMuted(!meetingModel.isMuted)
                if (consumerExternalUserId != null && !TextUtils.isEmpty(attendeeId)) {
                    val expertDetails = videoSession?.expertDetails
                    val trainerName = "${expertDetails?.firstName} ${expertDetails?.lastName}"
                    notifyHandler(getString(R.string.text_msg_trainer_has_un_muted_you, trainerName))
                    val bundle = Bundle()
                    bundle.putString(getString(R.string.analytics_class_name),  ChimeVideoStreamActivity::class.java.simpleName)
                    firebaseAnalytics!!.logEvent(getString(R.string.analytics_video_session_trainer_unmuted_user),bundle)
                }
            }

            if (!TextUtils.isEmpty(attendeeId) && type.equals("audioStateChangedByExpert",true)  && attendeeId==consumerAttendeeId && audioState) {
                audioVideo?.realtimeLocalMute()
                findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off_white)
                meetingModel.setMuted(!meetingModel.isMuted)
                if (consumerExternalUserId != null && !TextUtils.isEmpty(attendeeId)) {
                    val expertDetails = videoSession?.expertDetails
                    val trainerName = "${expertDetails?.firstName} ${expertDetails?.lastName}"
                    notifyHandler(getString(R.string.text_msg_trainer_has_muted_you, trainerName))
                    val bundle = Bundle()
                    bundle.putString(getString(R.string.analytics_class_name),  ChimeVideoStreamActivity::class.java.simpleName)
                    firebaseAnalytics!!.logEvent(getString(R.string.analytics_video_session_trainer_muted_user),bundle)
                }


            }
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

    /**
     * Takes the part after the first '#' of the external user id, so "abc#Trainer" gives
     * "Trainer", with CONTENT_NAME_SUFFIX added for content attendees.
     */
    private fun getAttendeeName(attendeeId: String, externalUserId: String): String {
        val s = externalUserId.split('#').toTypedArray()
        // An id with no '#' makes s[1] throw IndexOutOfBoundsException.
        val attendeeName = s[1]
        return if (attendeeId.endsWith(CONTENT_DELIMITER)) {
            "$attendeeName $CONTENT_NAME_SUFFIX"
        } else {
            attendeeName
        }
    }

    /**
     * Reads the device list on the Default dispatcher; the !! throws if the facade is still null.
     */
    suspend fun listAudioDevices(): List<MediaDevice> {
        return withContext(Dispatchers.Default) {
            audioVideo?.listAudioDevices()!!
        }
    }

    // Keeps the available audio devices except MediaDeviceType.OTHER, sorted, and chooses the first one
    private fun populateDeviceList(freshAudioDeviceList: List<MediaDevice>) {
        audioDevices.clear()
        audioDevices.addAll(freshAudioDeviceList
                .filter { mediaDevice ->
                    mediaDevice.type != MediaDeviceType.OTHER
                }
                .sortedBy { it.order })

        if (audioDevices.isNotEmpty()) {
            audioVideo?.chooseAudioDevice(audioDevices[0])
        }
    }
    /**
     * Returns null for a null session, or when meeting or attendee data is missing; the !! throws
     * are caught and logged.
     */
    private fun createSessionConfiguration(response: VideoSession?): MeetingSessionConfiguration? {
        if (response == null) {
            return null
        }
        var meetingSessionConfiguration: MeetingSessionConfiguration? = null
        try {
            val meeting = response.chimeMeetingSession?.meeting
            val meetingResponse = CreateMeetingResponse(meeting!!)
            val attendee =response.chimeAttendeeInfo?.attendee
            val attendeeResponse = CreateAttendeeResponse(attendee!!)
            // urlReWriter is passed as the SDK's URL rewriter and returns each URL unchanged.
            meetingSessionConfiguration = MeetingSessionConfiguration(
                meetingResponse, attendeeResponse,
                ::urlReWriter
            )
        } catch (e: Exception) {
            logger.error(TAG, "Error creating session configuration: ${e.localizedMessage}")
        }

        return meetingSessionConfiguration
    }

    private fun urlReWriter(url: String): String {
        return url
    }

    /**
     * Shared by the disconnect dialog, the back dialog and runnableTrainerLeave; sets the
     * free-session home preference before the teardown.
     */
    fun onLeaveMeeting() {
        preferenceKeeper.saveUpFreeSessionHome(true)
        exitFromMeeting()
    }

    override fun onActiveSpeakerScoreChanged(scores: Map<AttendeeInfo, Double>) {
    }

    /**
     * Reads the facade that the meeting session model exposes; init stores it in audioVideo.
     */
    private fun getAudioVideo(): AudioVideoFacade? {
        return meetingSessionModel.audioVideo
    }

    private fun getMeetingSessionCredentials(): MeetingSessionCredentials? {
        return meetingSessionModel.credentials
    }



    /**
     * Content tiles go to currentScreenTiles and all others to currentVideoTiles, each wrapped
     * with the attendee's roster name.
     */
    private fun showVideoTile(tileState: VideoTileState) {
        if (tileState.isContent) {
            meetingModel.currentScreenTiles[tileState.tileId] = createVideoCollectionTile(tileState)
        } else {
            meetingModel.currentVideoTiles[tileState.tileId] = createVideoCollectionTile(tileState)
        }
    }

    /**
     * A tile whose attendee is not yet in the roster gets an empty name.
     */
    private fun createVideoCollectionTile(tileState: VideoTileState): VideoCollectionTile {
        val attendeeId = tileState.attendeeId
        val attendee = meetingModel.currentRoster[attendeeId]
        val attendeeName = attendee?.attendeeName ?: ""
        return VideoCollectionTile(attendeeName, tileState)
    }

    /**
     * Example: with the local tile tracked and 3 tiles shown, 3 < 4 allows one more; without it
     * the limit is 3, so 3 tiles allow none.
     */
    private fun canShowMoreRemoteVideoTile(): Boolean {
        val tileCount = if (meetingModel.currentVideoTiles.containsKey(localTileId)) {
            maxTileCount
        } else {
            maxTileCount - 1
        }
        return meetingModel.currentVideoTiles.size < tileCount
    }

    /**
     * True only while no screen-share tile is shown.
     */
    private fun canShowMoreRemoteScreenTile(): Boolean {
        return meetingModel.currentScreenTiles.isEmpty()
    }

    /**
     * Returns false at the first permission not granted.
     */
    private fun hasPermissionsAlready(): Boolean {
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Turns the camera off when it is on; otherwise it starts the camera if permissions are held
     * or asks for them. The camera flag is flipped at the end, whichever branch ran.
     */
    private fun enableDisableSelfVideo(){

        if (meetingModel.isCameraOn()) {
            audioVideo?.stopLocalVideo()
            findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.clPubDisabled).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_off)
            isSelfVideoRunning = false
        } else {

            // check for permission and either raise permission request or start video
            if (hasPermissionsAlready()) {
                // The self view stays invisible until enableVideoRunnable shows it 500 ms after
                // startLocalVideo.
                findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.INVISIBLE
                audioVideo?.startLocalVideo()
                enableVideoHandler?.removeCallbacks(enableVideoRunnable)
                enableVideoHandler?.postDelayed(enableVideoRunnable,500)
                findViewById<AppCompatImageView>(R.id.imageViewDisableVideo).setImageResource(R.drawable.ic_baseline_videocam_on)
                isSelfVideoRunning = true
            } else {
                requestPermissions(PERMISSIONS, WEBRTC_PERMISSION_REQUEST_CODE)
            }
        }
        meetingModel.setCameraOn(!meetingModel.isCameraOn)
    }

    /**
     * switchCamera runs under the mutex on the main dispatcher; without permissions it asks for
     * them instead.
     */
    private fun toggleCamera() {
        if (hasPermissionsAlready()) {
            uiScope.launch {
                mutex.withLock { audioVideo?.switchCamera() }
            }

        } else {
            requestPermissions(PERMISSIONS, WEBRTC_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Sends a ChimeDataMessage with the given type and state on chatTopic, with a lifetime of
     * dataMessageTime milliseconds.
     */
    private fun changeStateDataMessage(key: String, state: Boolean) {
        val dataMessage = ChimeDataMessage()
        dataMessage.type = key
        dataMessage.state = state
        audioVideo?.realtimeSendDataMessage(chatTopic, dataMessage, dataMessageTime)
    }
    /**
     * Flips the microphone based on the stored flag, announces the new state (true for unmuted)
     * and stores the opposite flag.
     */
    private fun toggleMute() {
        if (meetingModel.isMuted()) {
            audioVideo?.realtimeLocalUnmute()
            findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_on_white)
            changeStateDataMessage("audioStateChangedByUser", true)
        } else {
            audioVideo?.realtimeLocalMute()
            findViewById<AppCompatImageView>(R.id.imageViewMute).setImageResource(R.drawable.ic_mic_off_white)
            changeStateDataMessage("audioStateChangedByUser", false)
        }
        meetingModel.setMuted(!meetingModel.isMuted())
    }

    /**
     * Sends the amount as an Int, with the currency and session id, to the order API; when offline
     * it only shows a network message.
     */
    private fun createVideoSessionOrder(
        amount: Int,
        currency: String,
        sessionId: String
    ) {
        if (AppUtil.isConnection()) {
            APICallManager<Any>(APIType.API_TO_CREATE_VIDEO_ORDER, this).createVideoSessionOrder(
                amount,
                currency,
                sessionId
            )
        } else {
            showSnackbar(App.getInstance().getString(R.string.msg_network_connection))
        }
    }

    /**
     * When offline the join call is skipped and a network message is shown.
     */
    private fun joinSessionByUser(videoSessionId: String) {
        if (AppUtil.isConnection()) {
            APICallManager<Any>(APIType.API_JOIN_SESSION_BY_USER, this).joinSessionByUser(videoSessionId)
        } else {
            showSnackbar(App.getInstance().getString(R.string.msg_network_connection))
        }
    }

    /**
     * Shows progress and fetches the session; when offline only a network message appears and no
     * progress is shown.
     */
    private fun getVideoSessionById(callScheduleId: String) {
        if (AppUtil.isConnection()) {
            Log.d("AAAAAA", "getVideoSessionById: $callScheduleId")
            showProgressBar()
            APICallManager<Any>(APIType.GET_VIDEO_SESSION_BY_SCHEDULED_ID, this).getCallScheduleById(
                callScheduleId
            )
            LoggerReport.addLoggerFile("callScheduleId $callScheduleId")
        } else {
            showSnackbar(R.string.msg_network_connection)
        }
    }

    /**
     * Shows the disconnected-by-trainer toast, opens the summary with the session id and call
     * status, then finishes this activity.
     */
    private fun launchSummary(videoSessionId: String, callStatus: Int) {
        AppUtil.showToast(getString(R.string.text_msg_dis_by_trainer))
        val bundle = Bundle()
        bundle.putString("videoSessionId", videoSessionId)
        bundle.putInt("from", callStatus)
        launchActivity(VideoSessionSummaryActivity::class.java, bundle)
        finish()
    }

    /**
     * Registers this activity for audio-video, device, realtime, chatTopic data-message and
     * video-tile events; onDataMessageReceived only sees messages sent on chatTopic.
     */
    private fun registerChimeObservers() {
        audioVideo?.addAudioVideoObserver(this)
        audioVideo?.addDeviceChangeObserver(this)
        audioVideo?.addRealtimeObserver(this)
        audioVideo?.addRealtimeDataMessageObserver(chatTopic, this)
        audioVideo?.addVideoTileObserver(this)

    }

    /**
     * Exceptions during removal are printed, so the caller's teardown can go on.
     */
    private fun unregisterChimeObservers() {
        try {
            audioVideo?.removeAudioVideoObserver(this)
            audioVideo?.removeDeviceChangeObserver(this)
            audioVideo?.removeRealtimeObserver(this)
            audioVideo?.removeRealtimeDataMessageObserverFromTopic(chatTopic)
            audioVideo?.removeVideoTileObserver(this)
        }catch (e:Exception){
         e.printStackTrace()
        }
    }

    /**
     * Shows the waiting layout with the trainer name centered, and hides the timer and the
     * progress bar.
     */
    private fun enableStartSessionView(){
        findViewById<View>(R.id.includedLayout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clProgress).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBarVideo).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.textViewTrainerName).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.textViewTrainerName).gravity = Gravity.CENTER
        findViewById<AppCompatTextView>(R.id.textViewTimer).visibility = View.GONE

    }

    /**
     * Switches to the call layout: the self view and timer become visible, the waiting layout is
     * removed and the name aligns to the start.
     */
    private fun disableStartSessionView(){
        findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).visibility = View.VISIBLE
        findViewById<View>(R.id.includedLayout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBarVideo).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.textViewTrainerName).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.textViewTrainerName).gravity = Gravity.START
        findViewById<AppCompatTextView>(R.id.textViewTimer).visibility = View.VISIBLE
    }

    /**
     * Fades the controls out over one second, then sets them to GONE, the state the root touch
     * listener checks for.
     */
    private fun hideControlButtons(){
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                findViewById<ConstraintLayout>(R.id.clBottomActionContainer).visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        findViewById<ConstraintLayout>(R.id.clBottomActionContainer).startAnimation(anim)
    }

    /**
     * Makes the controls visible as the fade-in starts, so they can be tapped during the
     * one-second animation.
     */
    private fun showControlButtons(){
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
                findViewById<ConstraintLayout>(R.id.clBottomActionContainer).visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animation?) {
            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        findViewById<ConstraintLayout>(R.id.clBottomActionContainer).startAnimation(anim)
    }

    /**
     * Teardown shared by the exit paths: removes observers and pending runnables, then stops media
     * and the timer. Exceptions are printed and the activity still closes.
     */
    private fun exitFromMeeting() {
        try {
            unregisterChimeObservers()
            handlerTrainerLeave?.removeCallbacks(runnableTrainerLeave)
            handlerTrainerLeave = null
            hideControlHandler?.removeCallbacks(hideControlRunnable)
            hideControlHandler = null
            disableVideoHandler?.removeCallbacks(disableVideoRunnable)
            disableVideoHandler = null
            enableVideoHandler?.removeCallbacks(enableVideoRunnable)
            enableVideoHandler = null
            audioVideo?.stop()
            // After a start error the model's facade is left alone; otherwise it is stopped too,
            // which covers the case where init never copied it.
            if( !callEndWithSomeError){
                meetingSessionModel.audioVideo?.stop()
            }
            if(countDownTimer!=null){
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Calls super.onBackPressed directly, skipping this class's confirmation dialog, to close
        // the activity.
        super.onBackPressed()
    }

    /**
     * Unbinds tiles, releases render views, stops the timer, media and handlers, abandons audio
     * focus, and stops the phone listener and the foreground service. One try covers every step,
     * so an exception skips the rest, but super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            isVideoTileAdded = false
            unregisterChimeObservers()
            meetingModel.currentVideoTiles.forEach { (tileId, _) ->
                audioVideo?.unbindVideoView(tileId)
            }
            findViewById<DefaultVideoRenderView>(R.id.pubVideoSurface).release()
            findViewById<DefaultVideoRenderView>(R.id.subsVideoSurface).release()
            if(countDownTimer!=null){
                countDownTimer?.cancel()
                countDownTimer = null
            }
            audioVideo?.stop()
            if(hideControlHandler!=null){
                hideControlHandler?.removeCallbacks(hideControlRunnable)
                hideControlHandler = null
            }

            if(disableVideoHandler!=null){
                disableVideoHandler?.removeCallbacks(disableVideoRunnable)
                disableVideoHandler = null
            }
            if(enableVideoHandler!=null){
                enableVideoHandler?.removeCallbacks(enableVideoRunnable)
                enableVideoHandler = null
            }

            if(handlerTrainerLeave!=null){
                handlerTrainerLeave?.removeCallbacks(runnableTrainerLeave)
                handlerTrainerLeave = null
            }


            if(!callEndWithSomeError){
                meetingSessionModel.audioVideo?.stop()
            }

            abandonAudioFocus()
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            stopService()
        }catch (e:Exception){e.printStackTrace()}
        super.onDestroy()
    }

    /**
     * Before the session starts the back key does nothing; afterwards it asks for confirmation,
     * like the disconnect button.
     */
    override fun onBackPressed() {
        if (isSessionStarted){
            DialogUtils.showAlert(this,
                    getString(R.string.app_name),
                    getString(R.string.text_exit_fom_meeting),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : IDialogCallback {
                        override fun onClick(item: Boolean) {
                            if (item) {
                                onLeaveMeeting()
                                AppUtil.showToast(getString(R.string.text_msg_dis_by_user))
                            }
                        }
                    })
        }

    }

    /**
     * Counts down SESSION_REMAINING_TIME with one tick per second, updating the progress bar and
     * the clock text.
     */
    private fun startTimer() {
        findViewById<AppCompatTextView>(R.id.textViewTimer).visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(SESSION_REMAINING_TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeInSec = millisUntilFinished / 1000
                // Example: a SESSION_DURATION of 1,800,000 ms is 1800 s, so with 900 s left the
                // bar shows 100 * 900 / 1800 = 50.
                val percentRemaining: Long = 100 * timeInSec / (SESSION_DURATION / 1000)
                findViewById<ProgressBar>(R.id.progressBarVideo).progress = percentRemaining.toInt()
                val timerValue = GraphUtils.secToTime(timeInSec)
                // When the first field of secToTime is "00", only the second and third fields are
                // joined, giving two-part text; otherwise all three fields are shown.
                if (timerValue[0] == "00") {
                    findViewById<AppCompatTextView>(R.id.textViewTimer).text = timerValue[1].toString() + ":" + timerValue[2]
                } else {
                    findViewById<AppCompatTextView>(R.id.textViewTimer).text =  timerValue[0].toString() + ":" + timerValue[1] + ":" + timerValue[2]
                }
            }

            // Leaves the text at 00:00; the call itself is not ended here.
            override fun onFinish() {
                findViewById<AppCompatTextView>(R.id.textViewTimer).text = "00:00"
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Sorts a copy by order and picks the lowest-order device, rebuilt from its label and type;
     * any type not listed is chosen as the built-in speaker. An empty list changes nothing.
     */
    private fun setPreferredMediaDeviceType(adl: List<MediaDevice>){

        if(adl.isNotEmpty()){
            val audioDeviceList = ArrayList(adl).sortedBy { it.order }

            when(audioDeviceList[0].type){
                MediaDeviceType.AUDIO_BUILTIN_SPEAKER->{ audioVideo?.chooseAudioDevice(MediaDevice(audioDeviceList[0].label, MediaDeviceType.AUDIO_BUILTIN_SPEAKER))
                }
                MediaDeviceType.AUDIO_WIRED_HEADSET->{
                    audioVideo?.chooseAudioDevice(MediaDevice(audioDeviceList[0].label, MediaDeviceType.AUDIO_WIRED_HEADSET))
                }
                MediaDeviceType.AUDIO_BLUETOOTH->{
                    audioVideo?.chooseAudioDevice(MediaDevice(audioDeviceList[0].label, MediaDeviceType.AUDIO_BLUETOOTH))
                }
                MediaDeviceType.AUDIO_HANDSET->{
                    audioVideo?.chooseAudioDevice(MediaDevice(audioDeviceList[0].label, MediaDeviceType.AUDIO_HANDSET))
                }
                else -> audioVideo?.chooseAudioDevice(MediaDevice(audioDeviceList[0].label, MediaDeviceType.AUDIO_BUILTIN_SPEAKER))
            }
            LoggerReport.addLoggerFile("MediaDeviceType: " + audioDeviceList[0].type)
            Log.i(TAG, "onAudioDeviceChanged fun: MediaDeviceType: " + audioDeviceList[0].type)
        }
    }

    /**
     * An order is requested only when the session has no order yet and has meeting, attendee and
     * expert data. With an existing order, the stored key and the order's currency are reused.
     */
    private fun createVideoSessionOrder(videoSession: VideoSession) {
        val currency = "INR"
        var sessionId: String? = null
        var amount = 0.0
        LoggerReport.addLoggerFile("createVideoSessionOrder --->")
        val videoSessionOrderId = videoSession.videoSessionOrderId
        if (videoSessionOrderId == null) {
            val chimeMeetingSession = videoSession.chimeMeetingSession
            val attendeeInfo = videoSession.chimeAttendeeInfo
            if (chimeMeetingSession != null && attendeeInfo != null) {
                val expertDetails = videoSession.expertDetails
                if (expertDetails != null) {
                    // Type 1 uses price and every other type uses groupSessionPrice; the !! on
                    // these fields throws if one is missing.
                    amount =  if (videoSession.videoSessionType!! == 1) {
                        expertDetails.price!!
                    }else{
                        expertDetails.groupSessionPrice!!
                    }
                    // Example: a price of 500 with a discount of 10 gives 500 - 500 * 10 / 100 =
                    // 450, which becomes 45000 after multiplying by 100.
                    amount -= amount * expertDetails.discount!!/ 100
                    amount *= 100
                    sessionId = videoSession._id
                    // A zero amount, as with a full discount, skips the order and logs all three
                    // messages.
                    if (!TextUtils.isEmpty(currency)
                        && !TextUtils.isEmpty(sessionId)
                        && amount != 0.0
                    ) {
                        createVideoSessionOrder(
                            amount.toInt(), currency,
                            sessionId!!
                        )
                    } else {
                        LoggerReport.addLoggerFile(" createVideoSessionOrder : sessionId : empty")
                        LoggerReport.addLoggerFile(" createVideoSessionOrder : currency : empty")
                        LoggerReport.addLoggerFile(" createVideoSessionOrder : amount : 0")
                    }
                } else {
                    LoggerReport.addLoggerFile(" createVideoSessionOrder : EXPERT DETAILS ARE MISSING :")
                }
            } else {
                LoggerReport.addLoggerFile(" createVideoSessionOrder : CASE NOT HANDLED :")
            }
        } else {
            paymentKey = PreferenceKeeper.getInstance().razorPayKeyc
            this.currency = videoSessionOrderId.currency
        }
    }

    /**
     * Assigns mAudioManager, which abandonAudioFocus needs later, and requests full focus for
     * voice communication.
     */
    private fun requestAudioFocus() {

        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // API 26 and above build an AudioFocusRequest; older versions use the listener-based call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // Delayed gain is accepted, so a busy device may return AUDIOFOCUS_REQUEST_DELAYED and
            // grant focus later through afChangeListener.
            mAudioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(afChangeListener, audioFocusHandler)
                .build()
            val lock = Any()
            val res = mAudioManager.requestAudioFocus(mAudioFocusRequest)
            synchronized(lock) {
                if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                    audioFocusAuthorized = false
                } else if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    /* request has been accepted */
                    audioFocusAuthorized = true
                } else if (res == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                    /* request has been delayed */
                    audioFocusRequestDelayed = true
                    audioFocusAuthorized = false
                }
            }
        }else{
            val res: Int = mAudioManager.requestAudioFocus(
                afChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            if (res != AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                audioFocusAuthorized = false
            } else if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                /* request has been accepted */
                audioFocusAuthorized = true
            } else if (res == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                /* request has been delayed */
                audioFocusRequestDelayed = true
                audioFocusAuthorized = false
            }
        }


    }

    /**
     * Uses the listener-based abandon call on every API level; it relies on mAudioManager having
     * been set by requestAudioFocus.
     */
    private fun abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(afChangeListener)
    }


    /**
     * Starts VideoCallingRunning as a foreground service, with a text naming the expert's service,
     * or an empty name when service details are missing.
     */
    private fun startService(){
        val serviceIntent = Intent(this, VideoCallingRunning::class.java)
        val serviceDetails = videoSession?.expertDetails?.serviceDetails
        val serviceName: String = if (serviceDetails != null) serviceDetails.serviceName else ""
        serviceIntent.putExtra("inputExtra", "You have a ongoing Session of $serviceName")
        ContextCompat.startForegroundService(this, serviceIntent)

    }

    /**
     * Stops the same service by class; onDestroy calls this.
     */
    private fun stopService(){
        val serviceIntent = Intent(this, VideoCallingRunning::class.java)
        stopService(serviceIntent)
    }
  }
