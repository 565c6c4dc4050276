/*
 * Binds a list of Event objects into cards in a RecyclerView, each with a scrolling title, a
 * center-cropped image and either a live animation or a countdown to the event's start.
 * onCreateViewHolder inflates a card and caches its child views in ViewHolder, and
 * onBindViewHolder fills them for one position, sizing the card from the screen width and
 * orientation. The countdown subtracts two millisecond values that both come from Karachi clock
 * text read in the device zone, so their difference is the gap between the two Karachi clock
 * readings. Each holder keeps its own CountDownTimer, which the next bind of that holder cancels.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.CenterCropTransformation;
import com.dortatix.ptvsports.cricket.EventsHighlights.DateUtils;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Event;
import com.dortatix.ptvsports.cricket.ClickActionListener;
import com.dortatix.ptvsports.cricket.R;
import com.airbnb.lottie.LottieAnimationView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {
    /**
     * The adapter reads this list directly, so item count and positions follow it, and any change
     * to it must be followed by a notify call on the adapter.
     */
    public final ArrayList<Event> eventList;
    /**
     * Supplies the display metrics, configuration and strings used on every bind.
     */
    public final Activity activity;
    public static boolean itemClickable = true;

    public EventsAdapter(Activity activity, ArrayList<Event> eventList) {
        this.activity = activity;
        this.eventList = eventList;
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Event event = eventList.get(position);
        ViewGroup.LayoutParams layoutParams;


        // Example: a 1080-pixel-wide portrait screen gives 1080 / 1.4 = 771 pixels per card, and a
        // 1920-pixel landscape screen gives 1920 / 3.3 = 581 once the cast drops the fraction.
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Landscape screens show more items per row
        int itemWidth = (int) (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? screenWidth / 3.3 : screenWidth / 1.4);


        // The width is written on every bind because a recycled view keeps whatever width was last
        // applied to it.
        layoutParams = viewHolder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        viewHolder.itemView.setLayoutParams(layoutParams);
        viewHolder.Title.setText(event.title);

        // A marquee only scrolls while the TextView is selected, so setSelected(true) starts it,
        // and a repeat limit of -1 makes it repeat without end.
        viewHolder.Title.setSingleLine();
        viewHolder.Title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        viewHolder.Title.setMarqueeRepeatLimit(-1);
        viewHolder.Title.setSelected(true);

        // Picasso loads the image asynchronously, crops it with CenterCropTransformation, and
        // shows the ptv_sports drawable if the load fails.
        RequestCreator requestCreator = Picasso.get().load(event.imageUrl);
        requestCreator.transform(new CenterCropTransformation());
        requestCreator.error(R.drawable.ptv_sports);
        requestCreator.into(viewHolder.Image);

        // Any Live text containing "true" counts as live; Live must not be null, or contains
        // throws.
        boolean isLive = event.Live.contains("true");

        View remainingTimeCard = viewHolder.remainingTimeCard;
        View liveAnimation = viewHolder.liveAnimation;
        TextView remainingTime = viewHolder.remainingTime;
        String liveFrom = event.liveFrom;

        // Holders are recycled, so a timer started for an earlier event would keep writing into
        // this card's remainingTime text unless it is cancelled before the new event is bound.
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
        }

            // A live event shows liveFrom, or "-" when it is empty, beside the animation and hides
            // the countdown card.
            if (isLive) {
                remainingTime.setVisibility(View.VISIBLE);
                remainingTime.setText(liveFrom.isEmpty() ? "-" : liveFrom);
                liveAnimation.setVisibility(View.VISIBLE);
                remainingTimeCard.setVisibility(View.GONE);
            } else {
                liveAnimation.setVisibility(View.GONE);
                remainingTimeCard.setVisibility(View.VISIBLE);

                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                try {
                    // DateUtils.dateFormat is fixed to Asia/Karachi, while the dateFormat made
                    // just above uses the device zone.
                    SimpleDateFormat pakistanFormat = DateUtils.dateFormat;
                    // liveFrom is read as Pakistan time. Text that does not match the pattern
                    // goes on to the ParseException catch below.
                    Date liveFromDate = pakistanFormat.parse(liveFrom);
                    Log.e("Live2", pakistanFormat.format(liveFromDate));
                    // Formatting in Karachi and reparsing in the device zone keeps the same clock
                    // reading but makes it a device-zone instant; DateUtils.convertLocalTime
                    // treats the current time the same way, so the subtraction below compares like
                    // with like.
                    Date eventDate = dateFormat.parse(pakistanFormat.format(liveFromDate));
                    Objects.requireNonNull(eventDate);
                    long eventTimeMillis = eventDate.getTime();
                    long currentTime = DateUtils.convertLocalTime();

                    // Example: a difference of 90,061,000 ms starts a countdown that first shows
                    // "01 d 01:01:01"; a difference of zero or less takes the outer else branch.
                    long timeDifference = eventTimeMillis - currentTime;

                    if (timeDifference > 0) {
                        long millisUntilFinished = eventTimeMillis - currentTime;
                        if (millisUntilFinished > 0) {
                            remainingTime.setVisibility(View.VISIBLE);
                            liveAnimation.setVisibility(View.GONE);
                            // The timer ticks every 1000 ms for the whole remaining time, and its
                            // reference is kept on the holder so a later bind can cancel it.
                            viewHolder.countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Splits the remainder into whole units: 3,725,000 ms gives
                                    // 3725 s, 62 min and 1 h with 0 days, shown as "01:02:05".
                                    long seconds = millisUntilFinished / 1000;
                                    long minutes = seconds / 60;
                                    long hours = minutes / 60;
                                    long days = hours / 24;
                                    hours = hours % 24;
                                    minutes = minutes % 60;
                                    seconds = seconds % 60;

                                    String remainingTimeText;
                                    // The day count appears only once 24 hours or more remain.
                                    if (days > 0) {
                                        remainingTimeText = String.format(Locale.getDefault(), "%02d d %02d:%02d:%02d", days, hours, minutes, seconds);
                                    } else {
                                        remainingTimeText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
                                    }

                                    remainingTime.setText(remainingTimeText);
                                }

                                @Override
                                public void onFinish() {
                                    remainingTime.setVisibility(View.GONE);
                                    liveAnimation.setVisibility(View.VISIBLE);
                                }
                            }.start();
                        }else {
                            remainingTime.setVisibility(View.GONE);
                            liveAnimation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An event whose start time has passed keeps the countdown card visible
                        // but hides its text.
                        remainingTime.setText(activity.getString(R.string.remaining_time));
                        remainingTime.setVisibility(View.GONE);
                    }


                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        // Clicks go to a ClickActionListener built with the value 1, this adapter and the bound
        // event; each bind replaces the previous listener.
        viewHolder.itemView.setOnClickListener(new ClickActionListener(1, this, event));
        viewHolder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            // Enlarge the focused item
            if (hasFocus) {
                viewHolder.itemView.animate().scaleX(1.09f).scaleY(1.09f).start();
            } else {
                // Losing focus returns the card to scale 1, so only the focused card stays
                // enlarged.
                viewHolder.itemView.animate().scaleX(1f).scaleY(1f).start();
            }

        });
    }

    @NonNull
    @Override
    public EventsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflating with attachToRoot false lets RecyclerView add the view itself, while the
        // parent still supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_event, viewGroup, false);
        return new ViewHolder(view);
    }



    /**
     * Looks up the card's child views once per inflated view so that binds reuse them;
     * countDownTimer is the only field that changes, and onBindViewHolder writes it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView Title;
        public final ImageView Image;
        public final TextView remainingTime;
        public final LottieAnimationView liveAnimation;
        public final CardView remainingTimeCard;
        public final ConstraintLayout MainConstraint;
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);

            liveAnimation = itemView.findViewById(R.id._live_anim);
            Title = itemView.findViewById(R.id.live_event_title);
            Image = itemView.findViewById(R.id.live_event_image);
            remainingTime = itemView.findViewById(R.id.remaining_time);
            MainConstraint = itemView.findViewById(R.id.mainConstraint);
            remainingTimeCard = itemView.findViewById(R.id.remaining_time_card);
        }
    }
}
