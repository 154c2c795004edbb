package com.caltaNo.conversations;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import im.delight.android.webview.AdvancedWebView;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class StartActivity extends AppCompatActivity implements AdvancedWebView.Listener {


    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.webView) AdvancedWebView webView;


    boolean linkFollowed = false;

    private boolean hasStartPage() {
        return (getSharedPreferences("SETTINGS", MODE_PRIVATE).getString("start", null) != null);
    }

    private String getStartPage() {
        return getSharedPreferences("SETTINGS", MODE_PRIVATE).getString("start", null);
    }

    private void setStartPage(String value) {
        getSharedPreferences("SETTINGS", MODE_PRIVATE).edit().putString("start", value).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);

        webView.setCookiesEnabled(true);
        webView.setThirdPartyCookiesEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverride(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverride(request.getUrl().toString());
            }

            // http(s) links stay in the WebView; other schemes are handed to the system
            private boolean shouldOverride(String url){
                if (url.startsWith("http")) {
                    linkFollowed = true;
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no browsable handler for this scheme
                    }
                    return true;
                }
            }
        });
        webView.setListener(this, this);


        if (getStartPage() == null) {
            requestStartPage();
        } else if (getStartPage().length() > 0) {
            webView.loadUrl(getStartPage());
        } else {
            startActivity(new Intent(this, StartPageActivity.class));
            this.finish();
        }
    }


    private void requestStartPage(){
        String userAgent = System.getProperty("http.agent");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConstantInformation.getLink1())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(userAgent)).build())
                .build();
        GEO geo = retrofit.create(GEO.class);
        geo.getGeo(ConstantInformation.getLink1() + ConstantInformation.getLink2()).enqueue(new Callback<GEOresponse>() {
            @Override
            public void onResponse(Call<GEOresponse> call, Response<GEOresponse> response) {
                if(response.isSuccessful() && response.body() != null && response.body().startPage != null){
                    setStartPage(response.body().startPage);
                    webView.loadUrl(getStartPage());
                } else {
                    setStartPage("");
                    startActivity(new Intent(StartActivity.this, StartPageActivity.class));
                    StartActivity.this.finish();
                }
            }
            @Override
            public void onFailure(Call<GEOresponse> call, Throwable t) {
                setStartPage("");
                startActivity(new Intent(StartActivity.this, StartPageActivity.class));
                StartActivity.this.finish();
            }
        });
    }


    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        if(!linkFollowed && !hasStartPage()){
            startActivity(new Intent(this, StartPageActivity.class));
            this.finish();
        } else {
            setStartPage(url);
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        startActivity(new Intent(this, StartPageActivity.class));
        this.finish();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        if (!webView.onBackPressed()) { }
    }

    public class GEOresponse{
        @Expose
        @SerializedName("response")
        public String startPage;
    }

    public interface GEO{
        @GET
        Call<GEOresponse> getGeo(@Url String url);
    }

    public class UserAgentInterceptor implements Interceptor {
        private final String userAgent;
        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }
        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    }
}
