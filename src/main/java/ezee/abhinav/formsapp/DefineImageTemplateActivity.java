/*
 * Lets the user pick a background picture for a stored image template, place text and image
 * placeholders for survey fields on it, then save and upload the result. onCreate loads the
 * template row and any stored placements from DatabaseHelper into al_imageInputs, and every later
 * step shares that list. active_position selects the entry that the arrow buttons and seek bars
 * change. Each change is written to that entry, then paintImage redraws every entry onto the
 * background and shows the result in imgv_edit. Saving stores the background and placements in the
 * database, then runs two uploads in sequence, template first and definition second, and closes
 * the screen when the definition upload reports success.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterImgInput;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.bean.ImgInput;
import ezee.bean.ImgTemplateBean;
import ezee.bean.RegDetails;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.UploadImageTemplates;
import ezee.webservice.UploadTemplateDefinition;

import java.util.ArrayList;

/**
 * The activity is its own listener for clicks, list item taps, seek bar moves and both upload
 * callbacks, so each handler below branches on the view or seek bar id.
 */
public class DefineImageTemplateActivity extends AppCompatActivity implements View.OnClickListener, OnRecyclerItemClicked,
                                SeekBar.OnSeekBarChangeListener, UploadImageTemplates.OnImageTemplateUpload, UploadTemplateDefinition.OnTemplateDefinitionUpload{
    LinearLayout layout_inputs,layout_addNewInput;
    RecyclerView recv_inputs;
    LinearLayout layout_text_controls,layout_image_controls;
    View view_transperent;
    /**
     * is_input_layout_open tracks whether the input list panel and its dimming overlay are
     * showing. is_open_in_edit_mode comes from the "is_edit" intent extra and decides in initUI
     * which views start hidden.
     */
    boolean is_input_layout_open,is_open_in_edit_mode=false;
    CardView cardv_toggle,cardv_controls;
    ImageView imgv_edit,imgv_up,imgv_left,imgv_right,imgv_down;
    ImageView imgv_upMore,imgv_leftMore,imgv_rightMore,imgv_downMore;
    TextView txtv_note,txtv_tagName,txtv_xCoordinate,txtv_yCoordinate;
    SeekBar seekb_textSize,seekb_red,seekb_green,seekb_blue,seekb_img_width,seekb_img_height;
    TextView txtv_textSize,txtv_red,txtv_green,txtv_blue,txtv_width,txtv_height;
    View v_colorIndicator;
    ProgressBar progressbar;
    DatabaseHelper db;
    /**
     * Placement list shared by the adapter, the controls and paintImage; its order sets both the
     * serial numbers and the drawing order.
     */
    ArrayList<ImgInput> al_imageInputs;
    ImgTemplateBean templateDetails;
    /**
     * Template key read from the intent and used for every database lookup and write on this
     * screen.
     */
    String template_server_id = "";
    Uri uri=null;
    /**
     * Background as chosen or loaded, before any placements are drawn; paintImage starts every
     * redraw from this bitmap.
     */
    Bitmap original_img_bitmap=null;
    RegDetails regDtls;
    /**
     * Index in al_imageInputs of the placement that the arrow buttons and seek bars edit; it stays
     * 0 until a list item is tapped.
     */
    int active_position =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_define_template);
        db = new DatabaseHelper(this);
        regDtls = db.getAppRegDetails();
        // Both the template row and its stored placements are looked up by the template_server_id
        // extra.
        is_open_in_edit_mode = getIntent().getBooleanExtra("is_edit", false);
        template_server_id = getIntent().getStringExtra("template_server_id");
        templateDetails = db.getTemplateDetailsFor(template_server_id);

        // initUI must run before closeInputLayout and before the background is shown, since both
        // use the views it looks up.
        addActionBar();
        initUI();
        closeInputLayout();

        // A stored background is kept as a string and turned back into a bitmap by Utilities, then
        // enableDisableViews shows the toggle card.
        if(templateDetails!=null){
            String bg_image = templateDetails.getBackground_image();
            original_img_bitmap = Utilities.StringToBitMap(bg_image);
            imgv_edit.setImageBitmap(original_img_bitmap);
            enableDisableViews();
        }

        // Replaces any list initUI created with the stored placements. When none are stored, the
        // RecyclerView gets no adapter until the first input is added.
        al_imageInputs = db.getTemplateDefinitionFor(template_server_id);
        if(al_imageInputs.size()>0){
            // Renumbers from 1 so serial numbers follow list order; for example, three stored
            // entries get 1, 2 and 3.
            updateSerialNoOfImgInputs(al_imageInputs);
            setUpImgInputrecyclerView();
        }
    }


    /**
     * The title comes from the template name. If the action bar or templateDetails is null, the
     * exception is swallowed and the default title stays.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(templateDetails.getTemplate_name());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            // no action bar or no template details; keep the default title
        }
    }

    public void initUI() {
        layout_inputs = (LinearLayout) findViewById(R.id.layout_inputs);
        layout_addNewInput = (LinearLayout) findViewById(R.id.layout_addNewInput);
        layout_addNewInput.setOnClickListener(this);
        layout_text_controls = (LinearLayout) findViewById(R.id.layout_text_controls);
        layout_image_controls = (LinearLayout) findViewById(R.id.layout_image_controls);

        view_transperent = findViewById(R.id.view_transperent);
        view_transperent.setOnClickListener(this);

        cardv_toggle = (CardView) findViewById(R.id.cardv_toggle);
        cardv_toggle.setOnClickListener(this);
        cardv_controls = (CardView) findViewById(R.id.cardv_controls);
        recv_inputs = (RecyclerView)findViewById(R.id.recv_inputs);

        imgv_edit = (ImageView) findViewById(R.id.imgv_edit);
        imgv_edit.setOnClickListener(this);
        txtv_note=(TextView)findViewById(R.id.txtv_note);

        txtv_tagName = (TextView)findViewById(R.id.txtv_tagName);
        txtv_xCoordinate = (TextView)findViewById(R.id.txtv_xCoordinate);
        txtv_yCoordinate = (TextView)findViewById(R.id.txtv_yCoordinate);

        imgv_up = (ImageView)findViewById(R.id.imgv_up);
        imgv_up.setOnClickListener(this);
        imgv_left = (ImageView)findViewById(R.id.imgv_left);
        imgv_left.setOnClickListener(this);
        imgv_right = (ImageView)findViewById(R.id.imgv_right);
        imgv_right.setOnClickListener(this);
        imgv_down = (ImageView)findViewById(R.id.imgv_down);
        imgv_down.setOnClickListener(this);

        imgv_upMore = (ImageView) findViewById(R.id.imgv_upMore);
        imgv_upMore.setOnClickListener(this);
        imgv_leftMore = (ImageView) findViewById(R.id.imgv_leftMore);
        imgv_leftMore.setOnClickListener(this);
        imgv_rightMore = (ImageView) findViewById(R.id.imgv_rightMore);
        imgv_rightMore.setOnClickListener(this);
        imgv_downMore = (ImageView) findViewById(R.id.imgv_downMore);
        imgv_downMore.setOnClickListener(this);



        seekb_textSize = (SeekBar)findViewById(R.id.seekb_textSize);
        seekb_textSize.setOnSeekBarChangeListener(this);

        seekb_red = (SeekBar)findViewById(R.id.seekb_red);
        seekb_red.setOnSeekBarChangeListener(this);

        seekb_green = (SeekBar)findViewById(R.id.seekb_green);
        seekb_green.setOnSeekBarChangeListener(this);

        seekb_blue = (SeekBar)findViewById(R.id.seekb_blue);
        seekb_blue.setOnSeekBarChangeListener(this);

        seekb_img_width = (SeekBar)findViewById(R.id.seekb_img_width);
        seekb_img_width.setOnSeekBarChangeListener(this);
        seekb_img_height = (SeekBar)findViewById(R.id.seekb_img_height);
        seekb_img_height.setOnSeekBarChangeListener(this);


        txtv_textSize = (TextView)findViewById(R.id.txtv_textSize);
        txtv_red = (TextView)findViewById(R.id.txtv_red);
        txtv_green = (TextView)findViewById(R.id.txtv_green);
        txtv_blue = (TextView)findViewById(R.id.txtv_blue);
        txtv_width = (TextView)findViewById(R.id.txtv_width);
        txtv_height = (TextView)findViewById(R.id.txtv_height);
        v_colorIndicator = findViewById(R.id.v_colorIndicator);

        progressbar = (ProgressBar)findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

        // For a new template the toggle and controls cards start hidden until a background is
        // chosen; in edit mode only the hint text is hidden.
        if(is_open_in_edit_mode==false) {
            al_imageInputs = new ArrayList<>();
            al_imageInputs.clear();
            cardv_toggle.setVisibility(View.GONE);
            cardv_controls.setVisibility(View.GONE);
        }
        else{
            txtv_note.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_define_image_template, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Saves the current background as a string and the whole placement list. The upload
            // chain starts only when both database calls report a positive id; otherwise nothing
            // is uploaded and the screen stays open.
            case R.id.action_save:
                String str = Utilities.BitMapToString(original_img_bitmap);
                int update_id = db.updateImageTemplateBackgroundImage(template_server_id, str);
                long insert_id = db.insertImageTemplateDefinition(al_imageInputs);
                if(update_id>0 && insert_id>0)
                    uploadTemplateDetails();

                break;
            // Any menu item other than home and save throws, so a new item in
            // menu_define_image_template needs its own case here.
            default:
                throw new IllegalStateException("Unexpected value: " + item.getItemId());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dialog for adding a placement. The spinner lists the survey fields of the template's form,
     * choosing one copies its title into the tag box, and fields of type "7" also show a sample
     * picture.
     */
    public void showInputOptionPopUp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.layout_input_options,null);
        builder.setTitle(getResources().getString(R.string.add_new));

        EditText edit_textTag = (EditText)v.findViewById(R.id.edit_textTag);
        Spinner spinner_fields = (Spinner)v.findViewById(R.id.spinner_fields);
        ImageView imgv_sample = (ImageView)v.findViewById(R.id.imgv_sample);
        imgv_sample.setVisibility(View.GONE);

        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsForFilter(templateDetails.getForm_id());
        if (al_fields.size() > 0) {
            AdapterSpinnerSurveyFields adapter = new AdapterSpinnerSurveyFields(this, al_fields);
            spinner_fields.setAdapter(adapter);
        }
        // This also fires for the initial selection once an adapter is set, so the tag box is
        // prefilled right away.
        spinner_fields.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int selected_pos = spinner_fields.getSelectedItemPosition();
                if(al_fields.get(selected_pos).getType().equals("7")){
                    imgv_sample.setVisibility(View.VISIBLE);

                }
                else{
                    imgv_sample.setVisibility(View.GONE);

                }
                edit_textTag.setText(al_fields.get(selected_pos).getTitle());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        builder.setView(v);
        builder.setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ImgInput imgInput = new ImgInput();
                int selected_field_pos = spinner_fields.getSelectedItemPosition();
                // Checks run in order: an empty tag is refused before the field selection is
                // looked at.
                if(edit_textTag.getText().toString().trim().equals("")){
                    Toast.makeText(DefineImageTemplateActivity.this, getResources().getString(R.string.text_tag_cant_empty), Toast.LENGTH_SHORT).show();
                }
                else if(selected_field_pos<0){
                    Toast.makeText(DefineImageTemplateActivity.this, getResources().getString(R.string.select_field), Toast.LENGTH_SHORT).show();
                }
                else{
                    String field_id = al_fields.get(selected_field_pos).getField_server_id();
                    String field_type = al_fields.get(selected_field_pos).getType();
                    // A type "7" field cannot be the first placement; the user gets a popup and
                    // nothing is added.
                    if(al_imageInputs.size()==0 && field_type.equals("7")){
                        MyDialogPopup popup = new MyDialogPopup(DefineImageTemplateActivity.this,getResources().getString(R.string.msg),
                                        getResources().getString(R.string.add_non_image_field_first));
                        popup.showPopUp();
                    }
                    else {
                        imgInput.setGroup_code(templateDetails.getGroup_code());
                        imgInput.setTemplate_server_id(template_server_id);
                        imgInput.setForm_id(templateDetails.getForm_id());
                        imgInput.setField_id(field_id);
                        imgInput.setField_type(field_type);
                        imgInput.setInput_tag(edit_textTag.getText().toString().trim());
                        // New placements start at (50, 50) in black. Type "7" fields become image
                        // inputs (input type "2") with width 40 and height 70; all other fields
                        // become text inputs (input type "1") with text size 30.
                        imgInput.setX_coordinate(50);
                        imgInput.setY_coordinate(50);
                        imgInput.setRed(0);
                        imgInput.setGreen(0);
                        imgInput.setBlue(0);
                        if (field_type.equals("7")) {
                            imgInput.setInput_type("2");
                            imgInput.setHeight(70);
                            imgInput.setWidth(40);
                            imgInput.setTextSize(0);
                        } else {
                            imgInput.setInput_type("1");
                            imgInput.setHeight(0);
                            imgInput.setWidth(0);
                            imgInput.setTextSize(30);
                        }
                        imgInput.setCreated_by(regDtls.getMobileNo());
                        imgInput.setImei(regDtls.getStrDevId());
                        imgInput.setApp_version("3.37");
                        imgInput.setIs_updated("0");
                        imgInput.setServer_id("0");

                        // After adding, serial numbers are recomputed and the adapter is rebuilt
                        // over the same list, so the new entry shows last with the next number.
                        al_imageInputs.add(imgInput);
                        updateSerialNoOfImgInputs(al_imageInputs);
                        setUpImgInputrecyclerView();
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();


    }

    /**
     * Serial numbers are 1-based positions; for example, entries at indexes 0 and 1 get 1 and 2.
     * Call this after any add.
     */
    public void updateSerialNoOfImgInputs(ArrayList<ImgInput> al_imageInputs) {
        for(int i=0;i<al_imageInputs.size();i++){
            al_imageInputs.get(i).setSr_no(i+1);
        }
    }

    /**
     * Marks only the tapped entry as active so the adapter can highlight it, then loads that
     * entry's values into the controls.
     */
    public void setActiveInput(int position) {
        for(int i=0;i<al_imageInputs.size();i++){
            al_imageInputs.get(i).setActive(false);
        }
        al_imageInputs.get(position).setActive(true);
        recv_inputs.getAdapter().notifyDataSetChanged();

        cardv_controls.setVisibility(View.VISIBLE);
        // active_position must be set before the setProgress calls below. Each of those calls can
        // fire onProgressChanged, which writes into al_imageInputs at active_position, so with the
        // old index the previous entry would receive the new entry's values.
        active_position = position;
        txtv_tagName.setText(al_imageInputs.get(active_position).getInput_tag());
        txtv_xCoordinate.setText(al_imageInputs.get(active_position).getX_coordinate()+"");
        txtv_yCoordinate.setText(al_imageInputs.get(active_position).getY_coordinate()+"");


        // Text inputs show the size and colour bars, and image inputs show the width and height
        // bars. An entry with any other input type leaves both panels as they were.
        if(al_imageInputs.get(active_position).getInput_type().equals("1")){// text
            layout_text_controls.setVisibility(View.VISIBLE);
            layout_image_controls.setVisibility(View.GONE);
            seekb_textSize.setProgress(al_imageInputs.get(active_position).getTextSize());
            seekb_red.setProgress(al_imageInputs.get(active_position).getRed());
            seekb_green.setProgress(al_imageInputs.get(active_position).getGreen());
            seekb_blue.setProgress(al_imageInputs.get(active_position).getBlue());
        }
        else if(al_imageInputs.get(active_position).getInput_type().equals("2")){// image
            layout_text_controls.setVisibility(View.GONE);
            layout_image_controls.setVisibility(View.VISIBLE);
            seekb_img_height.setProgress(al_imageInputs.get(active_position).getHeight());
            seekb_img_width.setProgress(al_imageInputs.get(active_position).getWidth());


        }
    }
    /**
     * Builds a fresh adapter over al_imageInputs each time and passes the RecyclerView id, which
     * comes back in onRecyclerItemClicked to tell which list was tapped.
     */
    public void setUpImgInputrecyclerView() {
        final AdapterImgInput adapter = new AdapterImgInput(this, al_imageInputs,this,recv_inputs.getId());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL,false);
        recv_inputs.setLayoutManager(mLayoutManager);
        recv_inputs.setAdapter(adapter);
    }

    /**
     * Each branch checks one view id. The arrow buttons move the active placement by 5 bitmap
     * pixels and the "More" buttons by 50, with no bounds check.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgv_edit) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent.createChooser(intent, "Select Image");
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            // Request code 2 is matched in onActivityResult.
            startActivityForResult(intent, 2);
        }
        if (v.getId() == R.id.cardv_toggle) {
            if(is_input_layout_open)
                closeInputLayout();
            else
                openInputLayout();
        }
        if (v.getId() == R.id.view_transperent) {
            if(is_input_layout_open)
                closeInputLayout();
        }
        if (v.getId() == R.id.layout_addNewInput) {
        showInputOptionPopUp();
        }
        // y grows downward, so up subtracts. For example, y = 50 becomes 45 after one up press,
        // then -5 after one upMore press, since there is no lower bound.
        if(v.getId()==R.id.imgv_up){
            int y = al_imageInputs.get(active_position).getY_coordinate();
            y = y-5;
            al_imageInputs.get(active_position).setY_coordinate(y);
            txtv_yCoordinate.setText(""+y);
            paintImage();

        }
        // Left subtracts from x and right adds; the new value is shown in txtv_xCoordinate before
        // the redraw.
        if(v.getId()==R.id.imgv_left){
            int x = al_imageInputs.get(active_position).getX_coordinate();
            x = x-5;
            al_imageInputs.get(active_position).setX_coordinate(x);
            txtv_xCoordinate.setText(""+x);
            paintImage();

        }
        if(v.getId()==R.id.imgv_right){
            int x = al_imageInputs.get(active_position).getX_coordinate();
            x = x+5;
            al_imageInputs.get(active_position).setX_coordinate(x);
            txtv_xCoordinate.setText(""+x);
            paintImage();

        }
        if(v.getId()==R.id.imgv_down){
            int y = al_imageInputs.get(active_position).getY_coordinate();
            y = y+5;
            al_imageInputs.get(active_position).setY_coordinate(y);
            txtv_yCoordinate.setText(""+y);
            paintImage();

        }
        if(v.getId()==R.id.imgv_upMore){
            int y = al_imageInputs.get(active_position).getY_coordinate();
            y = y-50;
            al_imageInputs.get(active_position).setY_coordinate(y);
            txtv_yCoordinate.setText(""+y);
            paintImage();
        }
        if(v.getId()==R.id.imgv_leftMore){
            int x = al_imageInputs.get(active_position).getX_coordinate();
            x = x-50;
            al_imageInputs.get(active_position).setX_coordinate(x);
            txtv_xCoordinate.setText(""+x);
            paintImage();

        }
        if(v.getId()==R.id.imgv_rightMore){
            int x = al_imageInputs.get(active_position).getX_coordinate();
            x = x+50;
            al_imageInputs.get(active_position).setX_coordinate(x);
            txtv_xCoordinate.setText(""+x);
            paintImage();

        }
        if(v.getId()==R.id.imgv_downMore){
            int y = al_imageInputs.get(active_position).getY_coordinate();
            y = y+50;
            al_imageInputs.get(active_position).setY_coordinate(y);
            txtv_yCoordinate.setText(""+y);
            paintImage();
        }
    }

    /**
     * Only taps from recv_inputs select a placement; the position indexes al_imageInputs directly.
     */
    @Override
    public void onRecyclerItemClicked(int recycler_id,Object object, int position) {
        if (recycler_id == R.id.recv_inputs) {
            setActiveInput(position);
        }

    }

    /**
     * This also runs when setActiveInput calls setProgress. In that case fromUser is false and the
     * loaded value is written back unchanged before repainting.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(seekBar.getId()==R.id.seekb_textSize){
            txtv_textSize.setText(""+progress);
            al_imageInputs.get(active_position).setTextSize(progress);
            paintImage();

        }
        // Each colour channel is stored as the bar's progress. The indicator box and the text
        // colour are both built from the three stored channels with full alpha.
        if(seekBar.getId()==R.id.seekb_red){
            txtv_red.setText(""+progress);
            al_imageInputs.get(active_position).setRed(progress);
            setColorIndicatorBox();
            paintImage();
        }
        if(seekBar.getId()==R.id.seekb_green){
            txtv_green.setText(""+progress);
            al_imageInputs.get(active_position).setGreen(progress);
            setColorIndicatorBox();
            paintImage();
        }
        if(seekBar.getId()==R.id.seekb_blue){
            txtv_blue.setText(""+progress);
            al_imageInputs.get(active_position).setBlue(progress);
            setColorIndicatorBox();
            paintImage();
        }
        // Width and height go straight to createScaledBitmap during the repaint. A value of 0
        // makes scaling throw, drawImageOnImage catches it, and that placement is simply not
        // drawn.
        if(seekBar.getId()==R.id.seekb_img_width){
            txtv_width.setText(""+progress);
            al_imageInputs.get(active_position).setWidth(progress);
            paintImage();
        }
        if(seekBar.getId()==R.id.seekb_img_height){
            txtv_height.setText(""+progress);
            al_imageInputs.get(active_position).setHeight(progress);
            paintImage();        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The transparent view covers the screen while the input panel is open, so a tap outside
     * closes it; the two are hidden and shown together.
     */
    public void closeInputLayout() {
        layout_inputs.setVisibility(View.GONE);
        is_input_layout_open = false;
        view_transperent.setVisibility(View.GONE);
    }

    public void openInputLayout() {
        view_transperent.setVisibility(View.VISIBLE);
        layout_inputs.setVisibility(View.VISIBLE);

        is_input_layout_open = true;
    }

    /**
     * Acts only once a background exists. It shows the toggle for the input panel, hides the hint,
     * and keeps the controls card hidden until a placement is tapped.
     */
    public void enableDisableViews(){
        if(original_img_bitmap!=null){
            cardv_toggle.setVisibility(View.VISIBLE);
             txtv_note.setVisibility(View.GONE);
            cardv_controls.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and non-null data are checked; the result code is not. If reading
        // the bitmap throws, the error is shown in a toast and original_img_bitmap keeps its
        // previous value.
        if (requestCode == 2 && data != null) {
            try {
                uri = data.getData();
                original_img_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imgv_edit.setImageBitmap(original_img_bitmap);
                original_img_bitmap.getWidth();
                original_img_bitmap.getHeight();
                enableDisableViews();

            } catch (Exception e) {
                Toast toast = Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT);
                toast.show();
                e.printStackTrace();
            }

        }
    }


    /**
     * Leaving always asks for confirmation first. Nothing is saved on this path, so confirming
     * drops any placements not yet saved.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warning));
        builder.setIcon(R.drawable.ic_warning_red_24dp);
        builder.setMessage(getResources().getString(R.string.exit_note));
        builder.setPositiveButton(getResources().getString(R.string.exit_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DefineImageTemplateActivity.this.finish();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * For example, red 255, green 128 and blue 0 give Color.argb(255, 255, 128, 0), an opaque
     * orange.
     */
    public void setColorIndicatorBox(){
        int red = al_imageInputs.get(active_position).getRed();
        int green =al_imageInputs.get(active_position).getGreen();
        int blue =al_imageInputs.get(active_position).getBlue();
        int color = Color.argb(255,red,green,blue);
        v_colorIndicator.setBackgroundColor(color);
    }


    /**
     * Redraws from original_img_bitmap in list order, so later placements paint over earlier ones.
     * Text inputs draw their tag, and image inputs draw a scaled copy of the bundled sample_image.
     * drawTextOnImage returns a new bitmap, but drawImageOnImage draws into the bitmap it
     * receives. So an image placement drawn before any text placement lands on original_img_bitmap
     * itself.
     */
    public void paintImage(){
        Bitmap bitmap = original_img_bitmap;
        for(int i=0;i<al_imageInputs.size();i++){
            ImgInput ii = al_imageInputs.get(i);
            if(ii.getInput_type().equals("1")){ //text
                int red = ii.getRed();
                int green =ii.getGreen();
                int blue =ii.getBlue();
                int color = Color.argb(255,red,green,blue);

                bitmap = drawTextOnImage(bitmap,ii.getInput_tag(),ii.getX_coordinate(),ii.getY_coordinate(),ii.getTextSize(),color);
            }
            else if(ii.getInput_type().equals("2")){ //image
                // The sample is decoded again for each image placement on every repaint.
                Bitmap demo_bm = BitmapFactory.decodeResource(getResources(),R.drawable.sample_image);
                bitmap = drawImageOnImage(bitmap,demo_bm,ii.getX_coordinate(),ii.getY_coordinate(),ii.getWidth(),ii.getHeight());
            }

        }
        imgv_edit.setImageBitmap(bitmap);
    }

    /**
     * Copies bm into a new bitmap of the same size and config (ARGB_8888 when bm reports none),
     * then draws text with (x, y) as the left end of the baseline. If the copy step throws, for
     * example for a null bm, the trace is printed and null is returned.
     */
    public Bitmap drawTextOnImage(Bitmap bm, String text, int x, int y, float textSize, int color) {
        Bitmap newBitmap = null;
        try {
            Bitmap.Config config = bm.getConfig();
            if (config == null)
                config = Bitmap.Config.ARGB_8888;

        newBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), config);
        Canvas newCanvas = new Canvas(newBitmap);
        newCanvas.drawBitmap(bm, 0f, 0f, null);
        Rect rectText1 = new Rect();
        // A null text leaves a plain copy of the background.
        if (text != null) {
            Paint paintText1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintText1.setColor(color);
            paintText1.setTextSize(textSize);
            paintText1.setStyle(Paint.Style.FILL);
            paintText1.getTextBounds(text, 0, text.length(), rectText1);
            newCanvas.drawText(text, x, y, paintText1);
        }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return newBitmap;
    }

    /**
     * Scales pic to width by height and places its top-left corner at (x_to_draw, y_to_draw). If
     * scaling throws, for example when width or height is 0, background is returned without the
     * picture.
     */
    public Bitmap drawImageOnImage(Bitmap background, Bitmap pic,int x_to_draw,int y_to_draw,int width,int height) {


        try {
        // draws directly onto the given bitmap
        Canvas newCanvas = new Canvas(background);
        Bitmap img_bitmap = Bitmap.createScaledBitmap(pic, width, height, true);

        newCanvas.drawBitmap(img_bitmap, x_to_draw, y_to_draw, new Paint());
        }
        catch (Exception e){
            System.out.println("Error Occured=>");
            e.printStackTrace();
        }

        return background;
    }

    /**
     * First step of the upload chain. The progress bar stays visible until one of the callbacks
     * below hides it.
     */
    public void uploadTemplateDetails() {
        progressbar.setVisibility(View.VISIBLE);
        UploadImageTemplates upload = new UploadImageTemplates(this,this);
        upload.uploadeImageTemplates();
    }

    @Override
    public void onImageTemplateUploaded() {
        progressbar.setVisibility(View.GONE);
        uploadTemplateDefinition();
    }

    /**
     * A failed template upload still goes on to the definition upload, so both outcomes continue
     * the chain the same way.
     */
    @Override
    public void onImageTemplateUploadFailed() {
        progressbar.setVisibility(View.GONE);
        uploadTemplateDefinition();
    }

    public void uploadTemplateDefinition(){
        progressbar.setVisibility(View.VISIBLE);
        UploadTemplateDefinition uploaddef = new UploadTemplateDefinition(this,this);
        uploaddef.uploadTemplateDefinition();
    }

    /**
     * Only a successful definition upload closes the screen; the data was already written to the
     * database by the save step.
     */
    @Override
    public void onTemplateDefinitionUploaded() {
        progressbar.setVisibility(View.GONE);
        finish();
    }

    /**
     * On failure the screen stays open with the progress bar hidden. Pressing save again repeats
     * both database writes and both uploads.
     */
    @Override
    public void onTemplateDefinitionUploadFailed() {
        progressbar.setVisibility(View.GONE);
    }
}
